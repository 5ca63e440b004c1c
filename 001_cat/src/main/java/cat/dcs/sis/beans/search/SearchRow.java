/*
 * Holds one row of a search result list: the code, name, two surnames, school placement, status
 * and title as text, plus a selection flag.
 */
package cat.dcs.sis.beans.search;

public class SearchRow {

	/**
	 * code is a String, so a value such as "0012" keeps its leading zeros.
	 */
	private String code;
	private String center;
	private String course;
	/**
	 * firstSurname and secondSurname are kept separate, so any display name must be built by the
	 * caller.
	 */
	private String firstSurname;
	private String group;
	private String level;
	private String name;
	private String secondSurname;
	/**
	 * selected starts false and has a setter but no getter here, so the flag can be set on a row
	 * but not read back through this class.
	 */
	private boolean selected;
	private String status;
	private String title;
	private String year;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCenter() {
		return center;
	}

	public void setCenter(String center) {
		this.center = center;
	}

	public String getCourse() {
		return course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getFirstSurname() {
		return firstSurname;
	}

	public void setFirstSurname(String firstSurname) {
		this.firstSurname = firstSurname;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSecondSurname() {
		return secondSurname;
	}

	public void setSecondSurname(String secondSurname) {
		this.secondSurname = secondSurname;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}
}
