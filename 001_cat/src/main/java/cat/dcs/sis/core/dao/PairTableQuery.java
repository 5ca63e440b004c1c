/*
 * Reads value_text from table_values for the table index by extend key and pair key, with or
 * without a code, sorted by the value.
 */
package cat.dcs.sis.core.dao;

import cat.dcs.sis.jdbc.handlers.ValueHandler;

import java.util.Iterator;

/**
 * Values of a table by extend key and pair key, and by code.
 */
public class PairTableQuery extends TableQuery implements PairQuery {

	public PairTableQuery(int index) {
		super(index);
	}

	public Iterator queryTriple(String extendKey, String pairKey, String code) throws Exception {
		// The values must follow the placeholder order extend_key, pair_key, code, because run
		// puts the table index before them.
		return run(new ValueHandler("SELECT value_text FROM table_values WHERE table_index = ? AND extend_key = ? AND pair_key = ?"
				+ " AND code = ? ORDER BY value_text"), new Object[] {extendKey, pairKey, code});
	}

	public Iterator queryPair(String extendKey, String pairKey) throws Exception {
		return run(new ValueHandler("SELECT value_text FROM table_values WHERE table_index = ? AND extend_key = ? AND pair_key = ?"
				+ " ORDER BY value_text"), new Object[] {extendKey, pairKey});
	}
}
