package cat.cis.tuf.server.connector.jdbc.wrapper;

import cat.cis.tuf.common.pool.ConnectionPool;
import cat.cis.tuf.server.connector.jdbc.StatementWrapper;
import cat.cis.tuf.server.persistence.jdbc.JDBCTable;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;

/**
 * Connection wrapper that adds holdability, savepoints and the extended statement factories over
 * the base class, each delegating to the connection from getConnection().
 */
public class ConnectionWrapper extends cat.cis.tuf.server.connector.jdbc.jdbc2.ConnectionWrapper {

	public ConnectionWrapper(ConnectionPool pool, Connection connection,
			Long id) {
		super(pool, connection, id);
	}

	/**
	 * Holdability and savepoint calls pass straight through, so their values and exceptions are
	 * the driver's own.
	 */
	public void setHoldability(int i) throws SQLException {
		getConnection().setHoldability(i);
	}

	public int getHoldability() throws SQLException {
		return getConnection().getHoldability();
	}

	public Savepoint setSavepoint() throws SQLException {
		return getConnection().setSavepoint();
	}

	public Savepoint setSavepoint(String s) throws SQLException {
		return getConnection().setSavepoint(s);
	}

	public void rollback(Savepoint savepoint) throws SQLException {
		getConnection().rollback(savepoint);
	}

	public void releaseSavepoint(Savepoint savepoint) throws SQLException {
		getConnection().releaseSavepoint(savepoint);
	}

	/**
	 * Each factory registers the wrapper with this connection before returning it, so no statement
	 * reaches a caller unregistered.
	 */
	public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		// The wrapper gets this connection, not the raw one, so later calls on the statement stay
		// tied to this wrapper.
		StatementWrapper wrapper = StatementWrapper.wrap(getConnection().createStatement(resultSetType, resultSetConcurrency, resultSetHoldability), this);
		registerStatement(wrapper);
		return wrapper;
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		StatementWrapper wrapper = StatementWrapper.wrap(getConnection().prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability), this);
		registerStatement(wrapper);
		// SQL is stored after registration and after the driver accepted it, so a rejected
		// statement is never registered or given its text.
		wrapper.setSql(sql);
		if (JDBCTable.tracking != 0) {
			synchronized (CallableStatementWrapper.class) {
				CallableStatementWrapper.count++;
			}
		}
		return wrapper;
	}

	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		int t = CallableStatementWrapper.count;
		StatementWrapper wrapper = StatementWrapper.wrap(getConnection().prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability), this);
		registerStatement(wrapper);
		wrapper.setSql(sql);
		if (t != 0) {
			synchronized (JDBCTable.class) {
				JDBCTable.tracking++;
			}
		}
		return wrapper;
	}

	/**
	 * Same order as the other prepare methods: wrap, register, store the SQL text.
	 */
	public PreparedStatement prepareStatement(String sql, int i)
			throws SQLException {
		StatementWrapper wrapper = StatementWrapper.wrap(getConnection().prepareStatement(sql, i), this);
		registerStatement(wrapper);
		wrapper.setSql(sql);
		return wrapper;
	}

	public PreparedStatement prepareStatement(String sql, int[] columnIndexes)
			throws SQLException {
		StatementWrapper wrapper = StatementWrapper.wrap(getConnection().prepareStatement(sql, columnIndexes), this);
		registerStatement(wrapper);
		wrapper.setSql(sql);
		return wrapper;
	}

	public PreparedStatement prepareStatement(String sql, String[] columnNames)
			throws SQLException {
		StatementWrapper wrapper = StatementWrapper.wrap(getConnection()
				.prepareStatement(sql, columnNames), this);
		registerStatement(wrapper);
		wrapper.setSql(sql);
		return wrapper;
	}
}
