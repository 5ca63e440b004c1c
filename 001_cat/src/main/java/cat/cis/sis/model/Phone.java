/*
 * Phone number with type, extension and label, all strings that start null. The fields are
 * package-private, so other classes in this package can read and write them without the accessors.
 */
package cat.cis.sis.model;

public class Phone {
 
 String type;
 String extension;
 String label;
	String number;
 
 public String getNumber() {
  return this.number;
 }
 
 public String getExtension() {
  return this.extension;
 }
	
	public String getType() {
  return this.type;
 }
	
	public String getLabel() {
  return this.label;
 }
	
	public void setNumber(String newNumber) {
  this.number = newNumber;
 }
	
	public void setExtension(String newExtension) {
  this.extension = newExtension;
 }
	
	public void setType(String newType) {
  this.type = newType;
 }
	
	public void setLabel(String newLabel) {
  this.label = newLabel;
 }
}
