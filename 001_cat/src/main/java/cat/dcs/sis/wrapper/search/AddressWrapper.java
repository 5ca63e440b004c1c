package cat.dcs.sis.wrapper.search;

public class AddressWrapper {

	private String address;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
