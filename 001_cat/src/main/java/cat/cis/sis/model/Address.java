/*
 * Postal address bean whose fields are public and also exposed through accessors; only setState
 * changes its input, padding a one-character state to two characters.
 */
package cat.cis.sis.model;

public class Address {
 
 /**
  * Because the fields are public, writing state directly skips the padding done in setState.
  */
 public String town;
	public String line1;
	public String line2;
	public String state;
 public String region;
 public String zipCode;
 public String line3;
	public String country;
 
 
 
 public String getLine1() {
  return this.line1;
 }
	
	public String getRegion() {
  return this.region;
 }
	
	public String getZipCode() {
  return this.zipCode;
 }
	
	public String getCountry() {
  return this.country;
 }
	
	public String getTown() {
  return this.town;
 }
	
	public String getLine2() {
  return this.line2;
 }
	
	public String getLine3() {
  return this.line3;
 }
	 
	public String getState() {
  return this.state;
 }
	 
	 public void setLine1(String newLine1) {
  this.line1 = newLine1;
 }
	 
 public void setRegion(String newRegion) {
  this.region = newRegion;
 }
	 
 public void setZipCode(String newZipCode) {
  this.zipCode = newZipCode;
 }
	 
 public void setCountry(String newCountry) {
  this.country = newCountry;
 }
	
 public void setTown(String newTown) {
  this.town = newTown;
 }
	
 public void setLine2(String newLine2) {
  this.line2 = newLine2;
 }
	
	public void setLine3(String newLine3) {
  this.line3 = newLine3;
 }
	
	public void setState(String newState) {
  if (newState == null) {
   this.state = newState;
   return;
  }
  // A single character gets a leading zero, e.g. "7" becomes "07"; empty, null or longer values
  // are stored unchanged.
  if (newState.length()==1) {
   newState = "0" + newState;
  }
  this.state = newState;
 }
	
	
}
