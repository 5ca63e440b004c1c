/*
 * Holds one contact's key, phone number, mail address, display name and a Vector of entries, all
 * public fields that start null.
 */
package cat.cis.sis.model;

import java.util.Vector;

public class ContactRecord {
	public String key = null;
	public String phoneNumber = null;
	public String mailAddress = null;
	public String displayName = null;
	/**
	 * Raw Vector, so element types are not checked; getEntries returns the stored Vector itself,
	 * so callers share it.
	 */
	public Vector entries = null;

	public String getKey() {
		return key;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getMailAddress() {
		return mailAddress;
	}

	public String getDisplayName() {
		return displayName;
	}

	public Vector getEntries() {
		return entries;
	}

	public void setKey(String value) {
		this.key = value;
	}

	public void setPhoneNumber(String value) {
		this.phoneNumber = value;
	}

	public void setMailAddress(String value) {
		this.mailAddress = value;
	}

	public void setDisplayName(String value) {
		this.displayName = value;
	}

	public void setEntries(Vector value) {
		this.entries = value;
	}
}
