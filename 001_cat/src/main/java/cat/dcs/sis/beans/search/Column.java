/*
 * Describes one result column: its name, type, format and key as text, an index and a count as
 * ints that start at 0, and either a list of values or a single value.
 */
package cat.dcs.sis.beans.search;

import cat.dcs.sis.utils.ReversibleListIterator;

public class Column {

	private String name;
	private String type;
	private String format;
	private String key;
	private int index;
	private int count;
	/**
	 * Holds the exact object given to setValues, so the caller and any reader of getValues share
	 * one instance. count is set separately and is not derived from this list.
	 */
	private ReversibleListIterator values;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public ReversibleListIterator getValues() {
		return values;
	}

	public void setValues(ReversibleListIterator values) {
		this.values = values;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
