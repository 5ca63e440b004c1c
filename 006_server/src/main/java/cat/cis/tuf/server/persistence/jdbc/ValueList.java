package cat.cis.tuf.server.persistence.jdbc;

/**
 * Rows returned by a parameterized query
 */
public class ValueList extends QueryResult {

	public ValueList(int key) {
		super(key);
	}
}
