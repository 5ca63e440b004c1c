/*
 * Wraps a single address string, null until setAddress is called.
 */
package cat.dcs.sis.beans.search;

public class AddressRecord {

	private String address;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
