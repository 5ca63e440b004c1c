/*
 * Holds start and end text in public fields; the accessors are named getStart, setStart, getEnd
 * and setEnd rather than after the fields.
 */
package cat.cis.sis.model;

public class Span {

	public String startText;
	public String endText;
	 public String getEnd() {
		  return this.endText;
		 }
	 public void setEnd(String endText) {
		  this.endText = endText;
		 }

	public String getStart() {
		return startText;
  }
	public void setStart(String st) {
		this.startText = st;
		 }
	
	
}
