package cat.dcs.sis.common.business;

/**
 * A product serial number (or serial number prefix).
 */
public class SerialNumber {

	private String serialNumber;

	public SerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getSerialNumber() {
		return serialNumber;
	}
}
