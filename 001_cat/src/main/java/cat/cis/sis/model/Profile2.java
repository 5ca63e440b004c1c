/*
 * Stores profile text: nickname, email address, notes, website, salutation and suffix, all
 * starting as empty strings so getters return no null until a setter stores one.
 */
package cat.cis.sis.model;

public class Profile2 {
	private String nickname = new String();
	private String emailAddress = new String();
	/**
	 * Public, so notes can be replaced without setNotes; the other fields change only through
	 * their setters.
	 */
	public String notes = new String();
	private String website = new String();
	private String salutation = "", suffix = "";
	
	public String getSalutation() {
		return salutation;
	}

	public String getSuffix() {
		return suffix;
	}

	public String getNotes() {
		return notes;
	}

	public String getNickname() {
		return nickname;
	}

	public String getWebsite() {
		return website;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setSalutation(String value) {
		this.salutation = value;
	}

	public void setSuffix(String value) {
		this.suffix = value;
	}

	public void setNotes(String value) {
		this.notes = value;
	}

	public void setNickname(String value) {
		this.nickname = value;
	}

	public void setWebsite(String value) {
		this.website = value;
	}

	public void setEmailAddress(String value) {
		this.emailAddress = value;
	}
}
