package cat.dcs.sis.wrapper.row;

import java.util.Vector;

/**
 * A row of named values, in column order; its text is name=value pairs
 * separated by commas.
 */
public class DataRow {

	private Vector names = new Vector();

	private Vector values = new Vector();

	public void setValue(String name, Object value) {
		names.add(name);
		values.add(value);
	}

	public Object getValue(String name) {
		int index = names.indexOf(name);
		return index < 0 ? null : values.get(index);
	}

	public String toString() {
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < names.size(); i++) {
			if (i > 0) {
				text.append(',');
			}
			text.append(names.get(i)).append('=').append(values.get(i));
		}
		return text.toString();
	}
}
