/*
 * Reads value_text from extended_values for the table index and four to six keys. Every public
 * method builds an array of keys and hands it to query, which writes one condition per key by
 * position. A filtered call appends % to its last key and sets the flag that turns that condition
 * into LIKE.
 */
package cat.dcs.sis.core.dao;

import cat.dcs.sis.jdbc.handlers.ValueHandler;

import java.util.Iterator;

/**
 * Values of a table by up to six keys; a filtered query takes its last key as a prefix.
 */
public class ExtendedTableQuery extends TableQuery implements ExtendedQuery {

	/**
	 * Column names by position: a call with n keys uses the first n of them, so an array holds at
	 * most six keys.
	 */
	private static final String[] KEYS = {"first_key", "second_key", "third_key", "fourth_key", "fifth_key", "sixth_key"};

	public ExtendedTableQuery(int index) {
		super(index);
	}

	public Iterator queryExtended(String first, String second, String third, Integer fourth, String fifth) throws Exception {
		// The Integer fourth key is bound as its text through String.valueOf, and a null Integer
		// becomes the text "null".
		return query(new Object[] {first, second, third, String.valueOf(fourth), fifth}, false);
	}

	public Iterator queryExtendedWide(String first, String second, String third, Integer fourth, String fifth, String sixth) throws Exception {
		return query(new Object[] {first, second, third, String.valueOf(fourth), fifth, sixth}, false);
	}

	public Iterator queryExtendedFiltered(String first, String second, String third, Integer fourth, String fifth) throws Exception {
		return query(new Object[] {first, second, third, String.valueOf(fourth), fifth + "%"}, true);
	}

	public Iterator queryPlain(String first, String second, String third, String fourth, String fifth) throws Exception {
		return query(new Object[] {first, second, third, fourth, fifth}, false);
	}

	public Iterator queryPlainShort(String first, String second, String third, String fourth) throws Exception {
		return query(new Object[] {first, second, third, fourth}, false);
	}

	public Iterator queryPlainFiltered(String first, String second, String third, String fourth) throws Exception {
		return query(new Object[] {first, second, third, fourth + "%"}, true);
	}

	/**
	 * Values whose first keys are the given ones (the last one as a prefix if filtered).
	 */
	private Iterator query(Object[] keys, boolean filtered) throws Exception {
		StringBuffer sql = new StringBuffer("SELECT value_text FROM extended_values WHERE table_index = ?");
		for (int i = 0; i < keys.length; i++) {
			// Only the last key gets LIKE. For example, four filtered keys give first_key = ? AND
			// second_key = ? AND third_key = ? AND fourth_key LIKE ?.
			sql.append(" AND ").append(KEYS[i]).append(filtered && i == keys.length - 1 ? " LIKE ?" : " = ?");
		}
		sql.append(" ORDER BY value_text");
		// run binds the table index to table_index = ? first, then the keys in the order the
		// conditions were written.
		return run(new ValueHandler(sql.toString()), keys);
	}
}
