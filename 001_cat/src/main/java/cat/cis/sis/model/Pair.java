/*
 * Couples an integer count, defaulting to 0, with a label; both fields are package-private and
 * also have accessors.
 */
package cat.cis.sis.model;

public class Pair {
	
	int count;
	String label;
	
	 public int getCount() {
		  return this.count;
		 }
	 
	 public String getLabel() {
		  return this.label;
		 }	
	 
	public void setCount(int count) {
		this.count = count;
	}
	public void setLabel(String label) {
		this.label = label;
	}
}
