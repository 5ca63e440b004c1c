/*
 * Plain holder for a store's contact and location details plus a count. Each getter returns its
 * field exactly as last set, with no trimming, validation or defaults, so unset strings read as
 * null and count reads as 0. The fields are package-visible, so code in the same package can
 * bypass the setters.
 */
package cat.cis.sis.model;

public class StoreRecord {
	
	String shortName;
	String address;
	String city;
	String zip;
	String state;
	String country;
	String email;
	String fax;
	/**
	 * count is the only numeric field and has no range check, so a negative value is kept as
	 * given.
	 */
	int count;
	String phone;
	String mobile;
	String notes;
	
	public int getCount() {
		return count;
	}
	public String getMobile() {
		return mobile;
	}
	public String getAddress() {
		return address;
	}
	public String getCity() {
		return city;
	}
	public String getCountry() {
		return country;
	}
	public String getNotes() {
		return notes;
	}
	public String getFax() {
		return fax;
	}
	public String getShortName() {
		return shortName;
	}
	public String getState() {
		return state;
	}
	public String getEmail() {
		return email;
	}
	public String getZip() {
		return zip;
	}
	public String getPhone() {
		return phone;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public void setFax(String fax) {
		this.fax = fax;
	}
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setZip(String zip) {
		this.zip = zip;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}

}
