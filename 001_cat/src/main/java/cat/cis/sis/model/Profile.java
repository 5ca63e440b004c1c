/*
 * User profile whose name, avatar, hometown and website start null while the public bio field
 * starts as an empty string, so getBio is the only getter that returns non-null on a new object.
 * Setters store values unchanged, and bio can also be assigned directly.
 */
package cat.cis.sis.model;

public class Profile {
 
 private String firstName = null;
 private String lastName = null;
 private String avatar = null;
 private String hometown = null;
 private String website = null;
 
 public String bio = "";
 
 public String getBio() {
  return this.bio;
 }
 public void clearProfile() {
 }
 
 public void setBio(String bio) {
  this.bio = bio;
 }
	


 public String getFirstName() {
  return this.firstName;
 }
 
 public void setFirstName(String newFirstName) {
  this.firstName = newFirstName;
 }
 
 public String getLastName() {
	  return this.lastName;
	 }
	
	 public void setLastName(String newLastName) {
	  this.lastName = newLastName;
	 } 
 
 public String getAvatar() {
	  return this.avatar;
	 }
	 
	 public void setAvatar(String newAvatar) {
	  this.avatar = newAvatar;
	 } 

 public String getHometown() {
	  return this.hometown;
	 }
	
	 public void setHometown(String newHometown) {
	  this.hometown = newHometown;
	 }
	 
	 public String getWebsite() {
	  return this.website;
	 }
	
	 public void setWebsite(String newWebsite) {
	  this.website = newWebsite;
	 }
 
}
