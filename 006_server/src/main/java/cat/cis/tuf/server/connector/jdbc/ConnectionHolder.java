package cat.cis.tuf.server.connector.jdbc;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.transaction.Transaction;

/**
 * Holds a pooled connection that takes part in a local transaction, with the statements made on it
 * meanwhile. The connection runs without auto-commit until the transaction completes it.
 */
public class ConnectionHolder {

	private PooledConnection connection;

	private Vector statements = new Vector();

	public ConnectionHolder(PooledConnection connection, Transaction transaction) throws SQLException {
		this.connection = connection;
		connection.getConnection().setAutoCommit(false);
		connection.setTransaction(transaction);
		connection.setDelegate(this);
	}

	public PooledConnection getConnection() {
		return connection;
	}

	public void addStatement(Statement statement) {
		statements.addElement(statement);
	}

	/**
	 * Closes the statements made in the transaction, commits or rolls back the connection, turns
	 * auto-commit back on and gives the connection back to its pool.
	 * @param commit true to commit, false to roll back
	 * @throws SQLException if the commit or rollback fails (the connection is given back anyway)
	 */
	public void complete(boolean commit) throws SQLException {
		try {
			for (int i = 0; i < statements.size(); i++) {
				((Statement) statements.elementAt(i)).close();
			}
			if (commit) {
				connection.getConnection().commit();
			} else {
				connection.getConnection().rollback();
			}
			connection.getConnection().setAutoCommit(true);
		} finally {
			statements.removeAllElements();
			connection.setTransaction(null);
			connection.setDelegate(null);
			connection.release();
		}
	}
}
