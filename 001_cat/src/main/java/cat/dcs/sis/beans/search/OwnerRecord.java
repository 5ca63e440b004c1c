/*
 * Holds one owner record as text fields covering name, contact, address, school placement, dates
 * and notes, and several of these fields have a matching suffix field. Each value is stored and
 * returned unchanged; none is parsed, checked or combined with its suffix.
 */
package cat.dcs.sis.beans.search;

public class OwnerRecord {

	/**
	 * category has a getter but no setter, and no method here assigns it, so getCategory returns
	 * null on an instance built by this class.
	 */
	private String category;
	private String address;
	/**
	 * addressSuffix has a setter but no getter, as do dateSuffix, emailSuffix, lastNameSuffix,
	 * noteSuffix, phoneSuffix, statusSuffix and titleSuffix. A suffix can be stored but not read
	 * back through this class.
	 */
	private String addressSuffix;
	private String birthDate;
	private String center;
	private String city;
	private String code;
	private String country;
	private String course;
	/**
	 * date, startDate and endDate are separate strings. Nothing checks their format or that the
	 * start date comes before the end date.
	 */
	private String date;
	private String dateSuffix;
	private String email;
	private String emailSuffix;
	private String endDate;
	/**
	 * fax, landline, mobile and phone are independent phone fields; setting one leaves the others
	 * unchanged.
	 */
	private String fax;
	private String group;
	/**
	 * kind is a free-text field, separate from category and title.
	 */
	private String kind;
	private String landline;
	/**
	 * language is free text, and no code list is enforced here.
	 */
	private String language;
	/**
	 * This record keeps a single lastName, whereas the search beans split the surname into two
	 * fields.
	 */
	private String lastName;
	private String lastNameSuffix;
	/**
	 * level, course, group, room and shift describe school placement as free text, with no checks
	 * between them.
	 */
	private String level;
	private String mobile;
	private String name;
	/**
	 * note and remarks are two separate free-text fields, each kept exactly as given.
	 */
	private String note;
	private String noteSuffix;
	private String phone;
	private String phoneSuffix;
	private String postalCode;
	private String province;
	/**
	 * religion and remarks, like the other fields, start null and stay null until their setters
	 * are called.
	 */
	private String religion;
	private String remarks;
	private String room;
	private String shift;
	private String startDate;
	/**
	 * state and status are distinct fields; writing one does not touch the other.
	 */
	private String state;
	private String status;
	private String statusSuffix;
	/**
	 * street is stored apart from address, so both can be set and they may differ.
	 */
	private String street;
	private String title;
	private String titleSuffix;
	private String tutor;
	/**
	 * website is plain text, and no URL format is checked.
	 */
	private String website;
	/**
	 * year is text, so it is returned exactly as it was set.
	 */
	private String year;

	public String getCategory() {
		return category;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressSuffix(String addressSuffix) {
		this.addressSuffix = addressSuffix;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public String getCenter() {
		return center;
	}

	public void setCenter(String center) {
		this.center = center;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCourse() {
		return course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDateSuffix(String dateSuffix) {
		this.dateSuffix = dateSuffix;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmailSuffix(String emailSuffix) {
		this.emailSuffix = emailSuffix;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public String getLandline() {
		return landline;
	}

	public void setLandline(String landline) {
		this.landline = landline;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setLastNameSuffix(String lastNameSuffix) {
		this.lastNameSuffix = lastNameSuffix;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setNoteSuffix(String noteSuffix) {
		this.noteSuffix = noteSuffix;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPhoneSuffix(String phoneSuffix) {
		this.phoneSuffix = phoneSuffix;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getReligion() {
		return religion;
	}

	public void setReligion(String religion) {
		this.religion = religion;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getRoom() {
		return room;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public String getShift() {
		return shift;
	}

	public void setShift(String shift) {
		this.shift = shift;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusSuffix(String statusSuffix) {
		this.statusSuffix = statusSuffix;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleSuffix(String titleSuffix) {
		this.titleSuffix = titleSuffix;
	}

	public String getTutor() {
		return tutor;
	}

	public void setTutor(String tutor) {
		this.tutor = tutor;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}
}
