/*
 * Holds a row's code and name with a ReversibleListIterator over its columns.
 */
package cat.dcs.sis.beans.dictionary;

import cat.dcs.sis.utils.ReversibleListIterator;

public class Row {

	private String code;
	private String name;
	private ReversibleListIterator columns;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the same iterator each time, so a caller that advances it changes where the next
	 * caller starts.
	 */
	public ReversibleListIterator getColumns() {
		return columns;
	}

	public void setColumns(ReversibleListIterator columns) {
		this.columns = columns;
	}
}
