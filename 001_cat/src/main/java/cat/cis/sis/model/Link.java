/*
 * Hyperlink data: url and target are public fields that can be written directly, while label is
 * reachable only through its accessors; no setter checks its input.
 */
package cat.cis.sis.model;

public class Link {

 public String url;
 public String target;
 private String label;
 
	public String getTarget() {
	  return this.target;
	 }
	
	public void setTarget(String target) {
	  this.target = target;
	 }

	public String getLabel() {
	  return this.label;
	 }
	
	public void setLabel(String nl) {
	  this.label = nl;
	 }
	
	public String getUrl() {
	  return this.url;
	 }
	
	public void setUrl(String nu) {
	  this.url = nu;
	 }
	
	
}
