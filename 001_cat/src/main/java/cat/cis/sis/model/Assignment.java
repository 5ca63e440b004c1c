/*
 * Holds an assignment's owner, department, address parts, notes, remarks and timestamp as plain
 * properties, each stored and returned unchanged through a paired setter and getter.
 */
package cat.cis.sis.model;

import java.util.Date;

public class Assignment {
	/**
	 * Only notes gets an initializer in this declaration, so owner, department, region, street,
	 * city and country stay null until set, while notes starts empty.
	 */
	private String owner, department, region, street, city, country, notes = new String();
	/**
	 * Stays null until setTimestamp; getTimestamp returns the stored Date object itself, so
	 * changes to it show through.
	 */
	private Date timestamp;
	private String remarks = new String();

	public Date getTimestamp() {
		return timestamp;
	}

	public String getCity() {
		return city;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getDepartment() {
		return department;
	}

	public String getStreet() {
		return street;
	}

	public String getCountry() {
		return country;
	}

	public String getRegion() {
		return region;
	}

	public String getOwner() {
		return owner;
	}

	public String getNotes() {
		return notes;
	}

	public void setTimestamp(Date value) {
		this.timestamp = value;
	}

	public void setCity(String value) {
		this.city = value;
	}

	public void setRemarks(String value) {
		this.remarks = value;
	}

	public void setDepartment(String value) {
		this.department = value;
	}

	public void setStreet(String value) {
		this.street = value;
	}

	public void setCountry(String value) {
		this.country = value;
	}

	public void setRegion(String value) {
		this.region = value;
	}

	public void setOwner(String value) {
		this.owner = value;
	}

	public void setNotes(String value) {
		this.notes = value;
	}
}
