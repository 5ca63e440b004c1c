/*
 * Wraps the reversible iterator of a row's columns given at construction and returns that same
 * instance.
 */
package cat.dcs.sis.beans.table;

import cat.dcs.sis.utils.ReversibleListIterator;

/**
 * A row of columns.
 */
public class Row {

	private ReversibleListIterator columns;

	public Row(ReversibleListIterator columns) {
		this.columns = columns;
	}

	public ReversibleListIterator getColumns() {
		return columns;
	}
}
