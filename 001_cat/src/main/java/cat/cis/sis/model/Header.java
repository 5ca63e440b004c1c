package cat.cis.sis.model;

public class Header {

 private String subtitle = new String();
 private String caption = new String();
 private String title = new String();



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

}
