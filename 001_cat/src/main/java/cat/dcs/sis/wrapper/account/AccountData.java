package cat.dcs.sis.wrapper.account;

/**
 * The data a user account is made from: name, contact and dealer code.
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
