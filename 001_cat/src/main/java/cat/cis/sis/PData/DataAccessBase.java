package cat.cis.sis.PData;

import cat.cis.tuf.server.connector.jdbc.JdbcConnector;

import java.sql.Connection;

/**
 * A DbInteractor whose connection is also held as conn and connector, and
 * offered to subclasses as a JdbcConnector (connection).
 */
public class DataAccessBase extends DbInteractor {

	protected Connection conn;
	protected Connection connector;
	protected JdbcConnector connection;

	protected void openConnection() throws Exception {
		super.openConnection();
		conn = super.connection;
		connector = super.connection;
		connection = new JdbcConnector(super.connection);
	}

	protected void closeConnection() {
		releaseConnection();
		conn = null;
		connector = null;
		connection = null;
	}
}
