/*
 * Counts the rows of count_entries for the table index fixed at construction. Each query method
 * passes its own condition to count, and a subclass may override count to change the statement.
 * TableQuery.run binds the index first and then the method's values in order.
 */
package cat.dcs.sis.core.dao;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.jdbc.handlers.ValueHandler;

import java.util.Iterator;

/**
 * Number of the counted entries of a table matching a code, an association or both.
 */
public class BasicCountQuery extends TableQuery implements QueryBase {

	public BasicCountQuery(int index) {
		super(index);
	}

	/**
	 * The statement counting the entries meeting the condition.
	 */
	protected SqlHandler count(String condition) {
		// The condition comes after AND, so its placeholders follow the count_index placeholder,
		// in the same order as the values array handed to run.
		return new ValueHandler("SELECT COUNT(*) FROM count_entries WHERE count_index = ? AND " + condition);
	}

	public Iterator queryAll(String code) throws Exception {
		return run(count("code = ?"), new Object[] {code});
	}

	public Iterator queryFiltered(String filter) throws Exception {
		// The trailing % makes the filter a prefix: "AB" counts codes AB, ABC, AB1 and so on, and
		// "" counts every code.
		return run(count("code LIKE ?"), new Object[] {filter + "%"});
	}

	public Iterator queryByPair(String association, String code) throws Exception {
		return run(count("association = ? AND code = ?"), new Object[] {association, code});
	}

	public Iterator queryFilteredPair(String association, String code) throws Exception {
		return run(count("association = ? AND code LIKE ?"), new Object[] {association, code + "%"});
	}

	public Iterator queryCodedPair(String association, String code) throws Exception {
		// Here the association is the prefix and the code must match exactly, the reverse of
		// queryFilteredPair.
		return run(count("association LIKE ? AND code = ?"), new Object[] {association + "%", code});
	}

	public Iterator queryDetailPair(String association, String code) throws Exception {
		// Same as queryByPair but counts only entries whose detail is set.
		return run(count("association = ? AND code = ? AND detail IS NOT NULL"), new Object[] {association, code});
	}
}
