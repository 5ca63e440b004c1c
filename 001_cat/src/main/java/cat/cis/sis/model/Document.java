/*
 * Describes a document by title, subtitle, description, summary, page count and revision; every
 * string starts empty and every number at zero, so getters return no null until a setter stores
 * one.
 */
package cat.cis.sis.model;

public class Document {
	private String title = new String();
	private String subtitle = new String();
	private int pageCount = 0;
	private String description = new String();
	private String summary = new String();
	/**
	 * Setters accept any int, negative included, and nothing relates revision to pageCount.
	 */
	private int revision = 0;

	public int getRevision() {
		return revision;
	}

	public int getPageCount() {
		return pageCount;
	}

	public String getSummary() {
		return summary;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getDescription() {
		return description;
	}

	public String getTitle() {
		return title;
	}

	public void setRevision(int value) {
		this.revision = value;
	}

	public void setPageCount(int value) {
		this.pageCount = value;
	}

	public void setSummary(String value) {
		this.summary = value;
	}

	public void setSubtitle(String value) {
		this.subtitle = value;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public void setTitle(String value) {
		this.title = value;
	}
}
