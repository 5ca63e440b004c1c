/*
 * Holds a column's name, type and value as strings. They are fixed at construction because the
 * class has no setters.
 */
package cat.dcs.sis.beans.table;

/**
 * A named, typed value of a row.
 */
public class Column {

	private String name;
	private String type;
	private String value;

	public Column(String name, String type, String value) {
		this.name = name;
		this.type = type;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}
