/*
 * A plain holder of four strings, each null until its setter runs and returned exactly as stored.
 */
package cat.dcs.sis.beans.dictionary;

/**
 * A column of a dictionary entry: name, label, type and value.
 */
public class Column {

	private String name;
	private String label;
	private String type;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	/**
	 * The value is kept as text whatever the type field holds; no conversion happens here.
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
