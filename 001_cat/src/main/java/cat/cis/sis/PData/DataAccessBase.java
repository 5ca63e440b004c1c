package cat.cis.sis.PData;

import cat.cis.tuf.server.connector.jdbc.JdbcConnector;

/**
 * A DbInteractor whose connection is offered to subclasses as a JdbcConnector (connection).
 */
public class DataAccessBase extends DbInteractor {

	protected JdbcConnector connection;

	protected void openConnection() throws Exception {
		super.openConnection();
		connection = new JdbcConnector(super.connection);
	}

	protected void closeConnection() {
		releaseConnection();
		connection = null;
	}
}
