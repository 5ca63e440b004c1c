/*
 * Holds eighteen string attributes of a user as a plain bean. Every field starts null, each setter
 * stores its argument unchanged and each getter returns it as stored, with no trimming, checks or
 * defaults, so an empty string and null stay distinct.
 */
package cat.dcs.sis.beans.entry;

public class UserInfo {

	private String name;
	private String title;
	private String label;
	private String remark;
	/**
	 * Code and shortCode are independent fields; setting one never changes the other, so callers
	 * keep them in step themselves.
	 */
	private String code;
	/**
	 * State, level and kind are free text here; no allowed values are checked, so any string,
	 * including an empty one, is accepted.
	 */
	private String state;
	private String level;
	private String kind;
	private String owner;
	private String category;
	private String contact;
	private String summary;
	private String source;
	private String shortCode;
	private String detail;
	/**
	 * Type is a plain string with no check against the other fields.
	 */
	private String type;
	private String address;
	private String description;

	public String getName() {
		return name;
	}

	/**
	 * Stores the reference as given; passing null clears the name.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getShortCode() {
		return shortCode;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAddress() {
		return address;
	}

	public String getDescription() {
		return description;
	}
}
