/*
 * Customer record mixing public fields that start as empty strings with private ones (surname,
 * email, phoneHome) that start null. Most accessors just return fields, but getNickname and
 * getCompany first replace a null field with an empty string, so reading them changes state.
 * getCompany also returns its value after passing it through IdNumberFormatter.formatWithHyphen,
 * while the field keeps the unformatted text.
 */
package cat.cis.sis.model;

import cat.cis.sis.format.IdNumberFormatter;

public class Customer2 {
 
 public String name = "";
 public String city = "";
 private String surname;
 private String email;
 public String company = "";
 public String mobile = "";
 private String phoneHome;
 public String fax = "";
 public String nickname = "";
 private String notes = new String();
 public String salutation = "";
 public String postcode = "";
 
 
	public void clearAll() {
	}
 
 public String getCity() {
  return this.city;
 }
 
 public String getPhoneHome() {
  return this.phoneHome;
 }
 
 public String getName() {
  return this.name;
 }
	
 public String getEmail() {
  return this.email;
 }
 
 public String getFax() {
	 return this.fax;
	}
	
	public String getNickname() {
	 // Writes the empty string back into the field, so later direct reads of the public field also
	 // see "" instead of null.
	 if (nickname == null) {
	  nickname = "";
	 }
	 return this.nickname;
	}
	
	public String getCompany() {
	  if (company == null) {
	   company = "";
	  } else {
		   if (company.length() == 0) {
		    company = "";
		   }
	  }
	  // Only the returned value is formatted; the stored company stays as set, so each call
	  // formats it again.
	  return IdNumberFormatter.formatWithHyphen(company);
	 }
	
	public String getMobile() {
	 return this.mobile;
	}
	
	public String getCountry() {
	 return this.country;
	}
	
	public String getSurname() {
	 return this.surname;
	}
	
	public String getPostcode() {
	 return this.postcode;
	}
	
	public String getSalutation() {
	 return this.salutation;
	}
	
	public String getNotes() {
	 return this.notes;
	}
	
	public void setCity(String newCity) {
	  this.city = newCity;
	 }
	
	public void setPhoneHome(String newPhoneHome) {
	  this.phoneHome = newPhoneHome;
	 }
	
	public void setName(String newName) {
	  this.name = newName;
	 }
	
	public void setEmail(String newEmail) {
	  this.email = newEmail;
	 }
	
	public void setFax(String newFax) {
	  	 this.fax = newFax;
	 	}
	
	public void setNickname(String newNickname) {
	  	 this.nickname = newNickname;
	 	}
	
	public void setCompany(String newCompany) {
	  this.company = newCompany;
	 }
	
	public void setMobile(String newMobile) {
	  	 this.mobile = newMobile;
	 }
	
	public void setCountry(String newCountry) {
	  this.country = newCountry;
	 }
	
	public void setSurname(String newSurname) {
	  this.surname = newSurname;
	 }
	
	public void setPostcode(String newPostcode) {
	  this.postcode = newPostcode;
	 }
	
	public void setSalutation(String newSalutation) {
	  this.salutation = newSalutation;
	 }
	
	public void setNotes(String newNotes) {
	  this.notes = newNotes;
	 }
	
	/**
	 * Declared after the methods but still an ordinary instance field, initialized to an empty
	 * string when the object is built.
	 */
	public String country = "";


}
