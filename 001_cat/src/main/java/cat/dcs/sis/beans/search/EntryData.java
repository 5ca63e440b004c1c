/*
 * Holds the full entry for one student as plain fields: personal data, address, school placement,
 * the ids and names of the father, mother, guardian and tutor, and four lists. Values are stored
 * and returned as given, with no parsing or checks, and no field is derived from another.
 */
package cat.dcs.sis.beans.search;

import cat.dcs.sis.utils.ReversibleListIterator;

public class EntryData {

	private String address;
	/**
	 * birthDate is text, so its format is whatever the caller supplied.
	 */
	private String birthDate;
	private String birthPlace;
	private String center;
	private String city;
	private String code;
	/**
	 * contactList, phoneList, subjectList and tutorList have only setters here. The lists passed
	 * in are kept but cannot be read back through this class.
	 */
	private ReversibleListIterator contactList;
	private String course;
	private String email;
	/**
	 * Each relative is held as an id and a name in separate fields. Setting fatherId does not fill
	 * fatherName, or the reverse, so the two can disagree.
	 */
	private String fatherId;
	private String fatherName;
	/**
	 * The surname is kept as two parts, firstSurname and secondSurname, each set on its own.
	 */
	private String firstSurname;
	private String group;
	/**
	 * The guardian fields follow the same id-and-name pairing as the father and mother fields, and
	 * each is set on its own.
	 */
	private String guardianId;
	private String guardianName;
	private String level;
	private String motherId;
	private String motherName;
	private String name;
	private String nationality;
	/**
	 * otherId is a further id kept as text beside studentId; the class does not compare or check
	 * either one.
	 */
	private String otherId;
	/**
	 * phoneList is the only place for phone numbers, because this class has no single phone field.
	 */
	private ReversibleListIterator phoneList;
	private String postalCode;
	private String province;
	private String secondSurname;
	private String status;
	/**
	 * studentId is a String, so leading zeros and non-digit characters are kept as given. For
	 * example, "007" is returned as "007", not 7.
	 */
	private String studentId;
	private ReversibleListIterator subjectList;
	/**
	 * title is free text set by the caller; nothing here builds it from the name fields.
	 */
	private String title;
	/**
	 * tutorId and tutorList are set independently, and nothing checks that the id appears in the
	 * list.
	 */
	private String tutorId;
	private ReversibleListIterator tutorList;
	private String year;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	public void setContactList(ReversibleListIterator contactList) {
		this.contactList = contactList;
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

	public String getFatherId() {
		return fatherId;
	}

	public void setFatherId(String fatherId) {
		this.fatherId = fatherId;
	}

	public String getFatherName() {
		return fatherName;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}

	public String getFirstSurname() {
		return firstSurname;
	}

	public void setFirstSurname(String firstSurname) {
		this.firstSurname = firstSurname;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getGuardianId() {
		return guardianId;
	}

	public void setGuardianId(String guardianId) {
		this.guardianId = guardianId;
	}

	public String getGuardianName() {
		return guardianName;
	}

	public void setGuardianName(String guardianName) {
		this.guardianName = guardianName;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getMotherId() {
		return motherId;
	}

	public void setMotherId(String motherId) {
		this.motherId = motherId;
	}

	public String getMotherName() {
		return motherName;
	}

	public void setMotherName(String motherName) {
		this.motherName = motherName;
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

	public String getOtherId() {
		return otherId;
	}

	public void setOtherId(String otherId) {
		this.otherId = otherId;
	}

	public void setPhoneList(ReversibleListIterator phoneList) {
		this.phoneList = phoneList;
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

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public void setSubjectList(ReversibleListIterator subjectList) {
		this.subjectList = subjectList;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTutorId() {
		return tutorId;
	}

	public void setTutorId(String tutorId) {
		this.tutorId = tutorId;
	}

	public void setTutorList(ReversibleListIterator tutorList) {
		this.tutorList = tutorList;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}
}
