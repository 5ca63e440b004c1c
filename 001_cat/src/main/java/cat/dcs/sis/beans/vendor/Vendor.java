/*
 * Holds a vendor code that is fixed at construction.
 */
package cat.dcs.sis.beans.vendor;

public class Vendor {

	private String code;

	public Vendor(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
