package cat.dcs.sis.wrapper.account;

/**
 * The data of a user account: the user's name, contact and dealer.
 */
public interface AccountData {

	public String getUserName();

	public String getFirstName();

	public String getLastName();

	public String getEmail();

	public String getPhone();

	public String getFax();

	public String getCompany();

	public String getCountry();

	public String getDealerCode();
}
