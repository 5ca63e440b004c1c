/*
 * Holds the detail of one person found by a search: identity, birth, contact, address and school
 * placement fields as text, plus two lists. Each value is stored and returned unchanged. Dates,
 * codes and phone numbers are not parsed or checked, so their format is whatever the caller
 * supplies.
 */
package cat.dcs.sis.beans.search;

import cat.dcs.sis.utils.ReversibleListIterator;

public class DetailRecord {

	/**
	 * address holds one address as text, separate from addressList; setting one does not change
	 * the other.
	 */
	private String address;
	/**
	 * addressList and gradeList have setters but no getters in this class, so what is stored in
	 * them cannot be read back through it.
	 */
	private ReversibleListIterator addressList;
	/**
	 * birthDate is kept as a String and returned in whatever format it was set in; no date
	 * conversion happens here.
	 */
	private String birthDate;
	private String birthPlace;
	private String center;
	private String city;
	private String code;
	private String course;
	private String email;
	/**
	 * The surname is split into firstSurname and secondSurname, and each is set and read on its
	 * own.
	 */
	private String firstSurname;
	private ReversibleListIterator gradeList;
	/**
	 * group, level, course and year are independent strings; nothing here checks them against each
	 * other.
	 */
	private String group;
	private String level;
	private String mobile;
	private String name;
	private String nationality;
	/**
	 * notes is free text, and this class sets no length limit on it.
	 */
	private String notes;
	private String phone;
	private String postalCode;
	private String province;
	private String secondSurname;
	/**
	 * status is free text; this class enforces no set of allowed values.
	 */
	private String status;
	private String tutor;
	private String year;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressList(ReversibleListIterator addressList) {
		this.addressList = addressList;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public String getBirthPlace() {
		return birthPlace;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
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

	public String getCourse() {
		return course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFirstSurname() {
		return firstSurname;
	}

	public void setFirstSurname(String firstSurname) {
		this.firstSurname = firstSurname;
	}

	public void setGradeList(ReversibleListIterator gradeList) {
		this.gradeList = gradeList;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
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

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public String getSecondSurname() {
		return secondSurname;
	}

	public void setSecondSurname(String secondSurname) {
		this.secondSurname = secondSurname;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTutor() {
		return tutor;
	}

	public void setTutor(String tutor) {
		this.tutor = tutor;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}
}
