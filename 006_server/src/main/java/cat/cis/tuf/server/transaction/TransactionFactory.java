package cat.cis.tuf.server.transaction;

import cat.cis.tuf.common.pool.ConnectionPool;
import cat.cis.tuf.server.connector.jdbc.ConnectionHolder;
import cat.cis.tuf.server.connector.jdbc.PooledConnection;

import java.sql.SQLException;

import javax.transaction.UserTransaction;

/**
 * Hands out local transactions. A local transaction begun on a thread takes in the pooled
 * connection that makes a statement on that thread, and the pool hands that connection to every
 * later command on the thread, until the transaction commits or rolls back.
 */
public class TransactionFactory {

	private static TransactionFactory instance = new TransactionFactory();

	private ThreadLocal current = new ThreadLocal();

	public static TransactionFactory getInstance() {
		return instance;
	}

	/**
	 * @return a new local transaction, not begun
	 */
	public UserTransaction getLocalTransaction() {
		return new LocalTransaction();
	}

	/**
	 * Joins the connection to the local transaction running on this thread, if any.
	 * @param connection a pooled connection not yet in a transaction
	 * @throws SQLException if auto-commit cannot be turned off
	 */
	public void enlist(PooledConnection connection) throws SQLException {
		LocalTransaction transaction = (LocalTransaction) current.get();
		if (transaction != null) {
			transaction.enlist(new ConnectionHolder(connection, transaction));
		}
	}

	/**
	 * @return the connection of the pool that the local transaction running on this thread holds,
	 *         or null
	 */
	public PooledConnection getConnection(ConnectionPool pool) {
		LocalTransaction transaction = (LocalTransaction) current.get();
		return transaction == null ? null : transaction.getConnection(pool);
	}

	void setCurrent(LocalTransaction transaction) {
		if (transaction == null) {
			current.remove();
		} else {
			current.set(transaction);
		}
	}
}
