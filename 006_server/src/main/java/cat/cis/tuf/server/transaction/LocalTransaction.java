/*
 * Runs a local transaction over pooled connections: begin makes it current through
 * TransactionFactory, enlist collects the connection holders, and getConnection gives back the one
 * already taken from a pool. Commit calls beforeCompletion on the synchronizations only while the
 * status is active, then completes every holder. If any holder fails, the transaction is rolled
 * back and RollbackException is thrown. Both ends notify the synchronizations with the final
 * status and then forget them, and the holders are emptied.
 */
package cat.cis.tuf.server.transaction;

import cat.cis.tuf.common.pool.ConnectionPool;
import cat.cis.tuf.server.connector.jdbc.ConnectionHolder;
import cat.cis.tuf.server.connector.jdbc.PooledConnection;

import java.sql.SQLException;
import java.util.Vector;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.XAResource;

/**
 * Local transaction over one pooled connection of each pool used on the thread that began it:
 * commit and rollback go to each connection's own commit and rollback. XA resources are not taken in.
 */
public class LocalTransaction extends UserTransactionImpl implements Transaction {

	private Vector holders = new Vector();

	private Vector synchronizations = new Vector();

	public void begin() throws NotSupportedException, SystemException {
		super.begin();
		TransactionFactory.getInstance().setCurrent(this);
	}

	void enlist(ConnectionHolder holder) {
		holders.addElement(holder);
	}

	/**
	 * Linear search for the first holder whose connection came from this pool; null tells the
	 * caller none was enlisted yet.
	 */
	PooledConnection getConnection(ConnectionPool pool) {
		for (int i = 0; i < holders.size(); i++) {
			PooledConnection connection = ((ConnectionHolder) holders.elementAt(i)).getConnection();
			if (connection.getPool() == pool) {
				return connection;
			}
		}
		return null;
	}

	public void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException,
			SecurityException, IllegalStateException, SystemException {
		// When not active, beforeCompletion is skipped, the connections are rolled back, and
		// STATUS_ROLLEDBACK is reported.
		boolean active = getStatus() == Status.STATUS_ACTIVE;
		for (int i = 0; active && i < synchronizations.size(); i++) {
			((Synchronization) synchronizations.elementAt(i)).beforeCompletion();
		}
		// This clears the thread's current transaction and the holders before the parent commit
		// runs.
		SQLException failure = complete(active);
		if (failure != null) {
			super.rollback();
			afterCompletion(Status.STATUS_ROLLEDBACK);
			throw new RollbackException(failure.toString());
		}
		try {
			super.commit();
		} finally {
			afterCompletion(active ? Status.STATUS_COMMITTED : Status.STATUS_ROLLEDBACK);
		}
	}

	public void rollback() throws IllegalStateException, SecurityException, SystemException {
		// The synchronizations are notified before any failure is thrown as a SystemException.
		SQLException failure = complete(false);
		super.rollback();
		afterCompletion(Status.STATUS_ROLLEDBACK);
		if (failure != null) {
			throw new SystemException(failure.toString());
		}
	}

	/**
	 * Commits or rolls back every connection taken in and ends the transaction on this thread.
	 * @return the first failure, after which the other connections are rolled back
	 */
	private SQLException complete(boolean commit) {
		TransactionFactory.getInstance().setCurrent(null);
		SQLException failure = null;
		for (int i = 0; i < holders.size(); i++) {
			try {
				((ConnectionHolder) holders.elementAt(i)).complete(commit && failure == null);
			} catch (SQLException e) {
				// Only the first failure is kept; later exceptions are dropped.
				if (failure == null) {
					failure = e;
				}
			}
		}
		holders.removeAllElements();
		return failure;
	}

	private void afterCompletion(int status) {
		for (int i = 0; i < synchronizations.size(); i++) {
			((Synchronization) synchronizations.elementAt(i)).afterCompletion(status);
		}
		synchronizations.removeAllElements();
	}

	public boolean enlistResource(XAResource resource) throws RollbackException, IllegalStateException, SystemException {
		// Returns false: XA resources are not joined to this transaction.
		return false;
	}

	public boolean delistResource(XAResource resource, int flag) throws IllegalStateException, SystemException {
		return false;
	}

	public void registerSynchronization(Synchronization synchronization) throws RollbackException, IllegalStateException, SystemException {
		synchronizations.addElement(synchronization);
	}
}
