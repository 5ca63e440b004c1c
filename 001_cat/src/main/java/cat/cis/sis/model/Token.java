/*
 * Tags a string value with an integer kind; kind starts at 0 and value at null.
 */
package cat.cis.sis.model;

public class Token {

	private String value = null;
	private int kind = 0;
	
	 public int getKind() {
		  return this.kind;
		 }
	
	 public String getValue() {
		  return this.value;
		 }
	
	public void setKind(int kind) {
		this.kind = kind;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
