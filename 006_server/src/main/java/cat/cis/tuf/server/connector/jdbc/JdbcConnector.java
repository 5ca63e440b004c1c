package cat.cis.tuf.server.connector.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Gives the statements of a data access object on the connection it holds.
 */
public class JdbcConnector {

	private Connection connection;

	public JdbcConnector(Connection connection) {
		this.connection = connection;
	}

	public PreparedStatement prepareStatement(String sql) throws SQLException {
		return connection.prepareStatement(sql);
	}
}
