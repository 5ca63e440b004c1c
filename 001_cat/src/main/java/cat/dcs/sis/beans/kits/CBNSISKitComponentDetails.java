/*
 * Part details plus a component quantity, which reads 0 until set.
 */
package cat.dcs.sis.beans.kits;

public class CBNSISKitComponentDetails extends CBNSISPartDetails 
{
	private int quantity;
	
	public int getLniQuantity() {
		return quantity;
	}

	public void setLniQuantity(int quantity) {
		this.quantity = quantity;
	}
}
