/*
 * Wraps a pooled JDBC connection so that statements made through the JDBC 2 overloads come back as
 * StatementWrapper objects tied to this connection. Each factory method asks the underlying
 * connection for a driver statement, wraps it with this wrapper as owner, and registers it before
 * handing it out. Type map calls go straight to the underlying connection.
 */
package cat.cis.tuf.server.connector.jdbc.jdbc2;

import cat.cis.tuf.common.pool.ConnectionPool;
import cat.cis.tuf.server.connector.jdbc.StatementWrapper;
import cat.cis.tuf.server.connector.jdbc.statement.AbstractConnection;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

public class ConnectionWrapper extends AbstractConnection {

	/**
	 * Passes the owning pool, the raw driver connection and the last access time to
	 * AbstractConnection, which getConnection and registerStatement use afterwards.
	 */
	public ConnectionWrapper(ConnectionPool classPool, Connection connection, Long lastAccess) {
		super(classPool, connection, lastAccess);
	}

	@Override
	public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
		// The wrapper gets this connection as owner so the statement can refer back to it; plain
		// statements carry no SQL, so no setSql follows.
		StatementWrapper statement = StatementWrapper.wrap(this.getConnection().createStatement(resultSetType, resultSetConcurrency), this);
		// Registration happens before the statement is returned, so the connection already tracks
		// it when the caller first uses it.
		this.registerStatement(statement);
		return statement;
	}

	@Override
	public Map getTypeMap() throws SQLException {
		return getConnection().getTypeMap();
	}

	@Override
	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {

		StatementWrapper statement = StatementWrapper.wrap(this.getConnection().prepareCall(sql, resultSetType, resultSetConcurrency), this);
		this.registerStatement(statement);
		// Keeps the SQL text on the wrapper; the text is only available here, at prepare time.
		statement.setSql(sql);
		return statement;

	}

	@Override
	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {

		StatementWrapper statement = StatementWrapper.wrap(this.getConnection().prepareStatement(sql, resultSetType, resultSetConcurrency), this);
		this.registerStatement(statement);
		statement.setSql(sql);
		return statement;

	}

	@Override
	public void setTypeMap(Map map) throws SQLException {
		getConnection().setTypeMap(map);
	}
}
