/*
 * Holds text for a header, two lines, footer, trailer, caption and hint, plus an integer priority.
 */
package cat.cis.sis.model;

public class Layout {
	/**
	 * Only footer has an initializer here, so header, firstLine, secondLine and trailer start null
	 * while footer starts empty.
	 */
	private String header, firstLine, secondLine, footer = new String(), trailer;
	public String caption = "";
	/**
	 * caption and priority are public, so they can change without the setters.
	 */
	public int priority = 0;
	private String hint = "";

	public String getFirstLine() {
		return firstLine;
	}

	public int getPriority() {
		return priority;
	}

	public String getFooter() {
		return footer;
	}

	public String getSecondLine() {
		return secondLine;
	}

	public String getTrailer() {
		return trailer;
	}

	public String getHeader() {
		return header;
	}

	public String getHint() {
		return hint;
	}

	public String getCaption() {
		return caption;
	}

	public void setFirstLine(String text) {
		this.firstLine = text;
	}

	public void setPriority(int index) {
		this.priority = index;
	}

	public void setFooter(String text) {
		this.footer = text;
	}

	public void setSecondLine(String text) {
		this.secondLine = text;
	}

	public void setTrailer(String text) {
		this.trailer = text;
	}

	public void setHeader(String text) {
		this.header = text;
	}

	public void setHint(String text) {
		this.hint = text;
	}

	public void setCaption(String text) {
		this.caption = text;
	}
}
