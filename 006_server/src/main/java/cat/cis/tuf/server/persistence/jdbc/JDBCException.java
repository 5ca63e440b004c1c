package cat.cis.tuf.server.persistence.jdbc;

/**
 * Failure of a statement run against a pooled connection
 */
public class JDBCException extends Exception {

	public JDBCException() {
		super();
	}

	public JDBCException(Exception e) {
		super(e);
	}
}
