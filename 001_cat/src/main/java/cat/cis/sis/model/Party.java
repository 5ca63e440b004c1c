/*
 * Describes a party by name, code, type, value and description. All five fields are public and the
 * setters add no logic, so writing a field directly and calling its setter have the same effect;
 * every field starts null.
 */
package cat.cis.sis.model;

public class Party {
 
 public String description;
 public String type;
 public String value;
 public String name;
 public String code;
 
	public String getDescription() {
	  return this.description;
	 }
	
	public String getType() {
	  return this.type;
	 }
	
	public String getValue() {
	  return this.value;
	 }
	
	public String getName() {
	  return this.name;
	 }
	
	public String getCode() {
  return this.code;
 }
	

 public void setDescription(String newDescription) {
  this.description = newDescription;
 }
 
 public void setType(String newType) {
  this.type = newType;
 }
 
 public void setValue(String newValue) {
  this.value = newValue;
 }
 
 public void setName(String newName) {
  this.name = newName;
 }
 
 public void setCode(String newCode) {
  this.code = newCode;
 }

}
