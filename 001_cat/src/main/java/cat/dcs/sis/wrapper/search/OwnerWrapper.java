package cat.dcs.sis.wrapper.search;

import cat.dcs.sis.beans.search.OwnerRecord;

public class OwnerWrapper extends OwnerRecord {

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

	public void setDefaultAddress(String defaultAddress) {
		this.defaultAddress = defaultAddress;
	}

	public String getDefaultDate() {
		return defaultDate;
	}

	public void setDefaultDate(String defaultDate) {
		this.defaultDate = defaultDate;
	}

	public String getDefaultEmail() {
		return defaultEmail;
	}

	public void setDefaultEmail(String defaultEmail) {
		this.defaultEmail = defaultEmail;
	}

	public String getDefaultLastName() {
		return defaultLastName;
	}

	public void setDefaultLastName(String defaultLastName) {
		this.defaultLastName = defaultLastName;
	}

	public String getDefaultNote() {
		return defaultNote;
	}

	public void setDefaultNote(String defaultNote) {
		this.defaultNote = defaultNote;
	}

	public String getDefaultPhone() {
		return defaultPhone;
	}

	public void setDefaultPhone(String defaultPhone) {
		this.defaultPhone = defaultPhone;
	}

	public String getDefaultStatus() {
		return defaultStatus;
	}

	public void setDefaultStatus(String defaultStatus) {
		this.defaultStatus = defaultStatus;
	}

	public String getDefaultTitle() {
		return defaultTitle;
	}

	public void setDefaultTitle(String defaultTitle) {
		this.defaultTitle = defaultTitle;
	}
}
