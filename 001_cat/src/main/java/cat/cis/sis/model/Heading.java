/*
 * Holds title, label, tag and summary strings.
 */
package cat.cis.sis.model;

public class Heading {
	private String title, tag;
	public String label, summary;

	/**
	 * Reads the public label field, which setTitle writes; getLabel and setLabel use the private
	 * title field instead.
	 */
	public String getTitle() {
		return label;
	}

	public String getLabel() {
		return title;
	}

	public String getTag() {
		return tag;
	}

	public String getSummary() {
		return summary;
	}

	public void setTitle(String value) {
		this.label = value;
	}

	public void setLabel(String value) {
		this.title = value;
	}

	public void setTag(String value) {
		this.tag = value;
	}

	public void setSummary(String value) {
		this.summary = value;
	}
}
