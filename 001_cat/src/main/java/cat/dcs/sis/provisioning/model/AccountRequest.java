/*
 * Groups the names, contact and dealer code of one account request. AccountServiceImpl calls
 * getters on name and contact directly, so both must be non-null.
 */
package cat.dcs.sis.provisioning.model;

/**
 * A request for a new user account: names, contact and dealer.
 */
public class AccountRequest {

	private AccountName name;
	private AccountContact contact;
	private String dealerCode;

	public AccountName getName() {
		return name;
	}

	public void setName(AccountName name) {
		this.name = name;
	}

	public AccountContact getContact() {
		return contact;
	}

	public void setContact(AccountContact contact) {
		this.contact = contact;
	}

	public String getDealerCode() {
		return dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}
}
