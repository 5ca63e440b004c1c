package cat.cis.tuf.server.persistence.jdbc;

/**
 * Rows returned by a query command
 */
public class QueryResult extends IntKeyedTable {

	public QueryResult(int key) {
		super(key);
	}
}
