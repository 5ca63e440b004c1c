package cat.dcs.sis.beans.vendor;

public class Vendor {

	private String code;

	public String getCode() {
		return code;
	}
}
