/*
 * Holds the names of a requested account. AccountServiceImpl uses userName as the user_id of every
 * stored row, and stores firstName and lastName only when they are set.
 */
package cat.dcs.sis.provisioning.model;

/**
 * The names of a requested account.
 */
public class AccountName {

	private String userName;
	private String firstName;
	private String lastName;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
}
