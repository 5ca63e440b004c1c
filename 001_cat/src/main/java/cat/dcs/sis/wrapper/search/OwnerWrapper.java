/*
 * Extends the owner record with eight default-value strings: address, date, email, last name,
 * note, phone, status and title, which it exposes through getters only.
 */
package cat.dcs.sis.wrapper.search;

import cat.dcs.sis.beans.search.OwnerRecord;

public class OwnerWrapper extends OwnerRecord {

	/**
	 * Nothing in this class assigns these fields, so each getter here returns null; the date is
	 * held as text, not as a date type.
	 */
	private String defaultAddress;
	private String defaultDate;
	private String defaultEmail;
	private String defaultLastName;
	private String defaultNote;
	private String defaultPhone;
	private String defaultStatus;
	private String defaultTitle;

	public String getDefaultAddress() {
		return defaultAddress;
	}

	public String getDefaultDate() {
		return defaultDate;
	}

	public String getDefaultEmail() {
		return defaultEmail;
	}

	public String getDefaultLastName() {
		return defaultLastName;
	}

	public String getDefaultNote() {
		return defaultNote;
	}

	public String getDefaultPhone() {
		return defaultPhone;
	}

	public String getDefaultStatus() {
		return defaultStatus;
	}

	public String getDefaultTitle() {
		return defaultTitle;
	}
}
