/*
 * Holds one named field of an entry as three plain mutable strings: its name, its delimiter and
 * its value, none of them checked here.
 */
package cat.dcs.sis.wrapper.entry;

public class EntryField {

	private String name;
	private String delimiter;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDelimiter() {
		return delimiter;
	}

	public void setDelimiter(String delimiter) {
		this.delimiter = delimiter;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
