package cat.cis.tuf.server.persistence.jdbc;

/**
 * Failure of a query command
 */
public class QueryException extends JDBCException {

	public QueryException(Exception e) {
		super(e);
	}
}
