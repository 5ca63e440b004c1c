/*
 * Reads value_text from table_values for the table index, either by exact code or by a prefix of
 * the value itself, sorted by value.
 */
package cat.dcs.sis.core.dao;

import cat.dcs.sis.jdbc.handlers.ValueHandler;

import java.util.Iterator;

/**
 * Values of a table by code, or starting with a filter.
 */
public class SimpleTableQuery extends TableQuery implements SimpleQuery {

	public SimpleTableQuery(int index) {
		super(index);
	}

	public Iterator queryAll(String code) throws Exception {
		return run(new ValueHandler("SELECT value_text FROM table_values WHERE table_index = ? AND code = ? ORDER BY value_text"),
				new Object[] {code});
	}

	public Iterator queryFiltered(String filter) throws Exception {
		// The filter is compared with value_text, not with code, and the appended % makes it a
		// prefix.
		return run(new ValueHandler("SELECT value_text FROM table_values WHERE table_index = ? AND value_text LIKE ? ORDER BY value_text"),
				new Object[] {filter + "%"});
	}
}
