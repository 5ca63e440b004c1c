/*
 * Plain holder of how an account owner is reached. AccountServiceImpl stores each non-null field
 * as its own user_property row, under the names email, phone, fax, company and country.
 */
package cat.dcs.sis.provisioning.model;

/**
 * How the owner of a requested account is reached.
 */
public class AccountContact {

	private String email;
	private String phone;
	private String fax;
	private String company;
	private String country;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
}
