/*
 * Plain bean for one customer node of an equipment list, holding its own numeric id, its parent's
 * id and a name, with no checks.
 */
package cat.dcs.sis.equipmentlist.beans;

/**
 * A customer node of an equipment list, under its parent node.
 */
public class Customer {

	private long customerRid;
	/**
	 * A long field, so it reads 0 until set.
	 */
	private long parentRid;
	private String customerName;

	public long getCustomerRid() {
		return customerRid;
	}

	public void setCustomerRid(long customerRid) {
		this.customerRid = customerRid;
	}

	public long getParentRid() {
		return parentRid;
	}

	public void setParentRid(long parentRid) {
		this.parentRid = parentRid;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
}
