package cat.cis.sis.PData;

import cat.cis.tuf.common.logging.WarningLog;
import cat.cis.tuf.common.pool.PoolManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Database access on a connection of the application's pool "sis", set in the pool configuration.
 */
public class DbInteractor {

	public static final String POOL = "sis";

	protected Connection connection;

	protected void openConnection() throws Exception {
		connection = (Connection) PoolManager.getInstance().acquire(POOL, 0);
	}

	protected void releaseConnection() {
		if (connection != null) {
			PoolManager.getInstance().release(connection);
			connection = null;
		}
	}

	/**
	 * Runs the query; the values of all rows in one list, row after row, as strings.
	 */
	protected Vector executeQuery(PreparedStatement ps) throws SQLException {
		Vector values = new Vector();
		ResultSet rs = ps.executeQuery();
		try {
			int columns = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				for (int i = 1; i <= columns; i++) {
					values.addElement(rs.getString(i));
				}
			}
		} finally {
			rs.close();
		}
		return values;
	}

	protected void closeStatement(String className, String methodName, Statement statement) {
		if (statement != null) {
			try {
				statement.close();
			} catch (SQLException e) {
				new WarningLog(POOL, 0, className, methodName, e.toString());
			}
		}
	}

	/**
	 * Runs the SQL with the given values bound in order; the values of all rows read.
	 */
	protected Vector query(String methodName, String sql, Object[] values) throws Exception {
		PreparedStatement ps = null;
		try {
			openConnection();
			ps = connection.prepareStatement(sql);
			for (int i = 0; i < values.length; i++) {
				ps.setObject(i + 1, values[i]);
			}
			return executeQuery(ps);
		} finally {
			closeStatement(getClass().getName(), methodName, ps);
			releaseConnection();
		}
	}
}
