/*
 * Display header holding six text fields with paired getters and setters and no other logic.
 */
package cat.cis.sis.model;

public class Header {

 /**
  * Every field starts as a new empty String, so getters return non-null values until a setter
  * stores null; compare them with equals, since each is a distinct object.
  */
 private String subtitle = new String();
 private String caption = new String();
 private String title = new String();
 private String code = new String();
 private String value = new String();
 private String label = new String();



 public String getCaption() {
  return this.caption;
 }
	
	public String getSubtitle() {
	 return this.subtitle;
	}
	
	public String getTitle() {
	 return this.title;
	}
	

 public void setCaption(String newCaption) {
  this.caption = newCaption;
 }
 
 public void setSubtitle(String newSubtitle) {
  this.subtitle = newSubtitle;
 }
 
 public void setTitle(String newTitle) {
  this.title = newTitle;
 }


 public String getCode() {
  return this.code;
 }

 public void setCode(String newCode) {
  this.code = newCode;
 }

 public String getValue() {
  return this.value;
 }

 public void setValue(String newValue) {
  this.value = newValue;
 }

 public String getLabel() {
  return this.label;
 }

 public void setLabel(String newLabel) {
  this.label = newLabel;
 }

}
