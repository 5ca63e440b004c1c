package cat.dcs.sis.core.dao;

import cat.dcs.sis.jdbc.handlers.SqlHandler;

/**
 * Number of the counted entries of a table for each code (rows of code and number).
 */
public class ModeCountQuery extends BasicCountQuery {

	public ModeCountQuery(int index) {
		super(index);
	}

	protected SqlHandler count(String condition) {
		return new SqlHandler("SELECT code, COUNT(*) FROM count_entries WHERE count_index = ? AND " + condition
				+ " GROUP BY code ORDER BY code");
	}
}
