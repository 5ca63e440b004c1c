/*
 * A titled reference with a lookup key and URL text; all three are plain strings that start null
 * and are stored without checks.
 */
package cat.cis.sis.model;

public class Reference {
	
 private String title = null;
 private String key = null;
 private String urlText = null;
	
 public String getKey() {
  return this.key;
 }
 
 public void setKey(String newKey) {
  this.key = newKey;
 }
 
 public String getTitle() {
  return this.title;
 }
 
 public void setTitle(String newTitle) {
  this.title = newTitle;
 }
 
 public String getUrlText() {
  return this.urlText;
 }
 
 public void setUrlText(String newUrlText) {
  this.urlText = newUrlText;
 }

}
