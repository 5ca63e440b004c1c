/*
 * Holds five public string fields behind getter and setter pairs. Each pair shares one field; for
 * example, setTag and getTag both use value, so whatever is stored through one name comes back
 * through the same name.
 */
package cat.cis.sis.model;

public class PartAttributes {
	
	public String tag;
	public String label;
	public String note;
	public String key;
	public String value;
	
	public String getTag() {
		return value;
	}

	public String getLabel() {
		return note;
	}

	public String getNote() {
		return key;
	}

	public String getKey() {
		return tag;
	}

	public String getValue() {
		return label;
	}
	
	public void setTag(String tag) {
		this.value = tag;
	}
	
	public void setLabel(String label) {
		this.note = label;
	}
	
	public void setNote(String note) {
		this.key = note;
	}
	
	public void setKey(String key) {
		this.tag = key;
	}
	
	public void setValue(String value) {
		this.label = value;
	}

}
