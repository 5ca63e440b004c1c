package cat.dcs.sis.core.dao;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.selection.RowSelector;

import java.util.Iterator;
import java.util.Vector;

/**
 * Rows of a range of a row set from a position on, of the selected values only
 * when the selector holds any.
 */
public class RowSetTableQuery extends TableQuery implements RowSetQuery {

	public RowSetTableQuery(int index) {
		super(index);
	}

	public Iterator queryRows(String range, int index, final RowSelector filters) throws Exception {
		Vector values = new Vector(filters.getValues());
		values.insertElementAt(new Integer(index), 0);
		values.insertElementAt(range, 0);
		return run(new SqlHandler("SELECT row_index, row_value FROM row_sets WHERE set_index = ? AND row_range = ? AND row_index >= ?"
				+ (filters.getValues().isEmpty() ? "" : " AND row_value IN (" + SqlHandler.marks(filters.getValues().size()) + ")")
				+ " ORDER BY row_index"), values.toArray());
	}
}
