package cat.cis.tuf.server.persistence.jdbc;

import cat.cis.tuf.common.pool.PoolManager;
import cat.cis.tuf.server.connector.jdbc.PooledConnection;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Runs one statement on a connection taken from the named pool: the statement
 * object gives the SQL and binds the parameter, and maps each row read.
 */
public class QueryCommand {
	/**
	 * Rows in one page, when a page is asked for
	 */
	public static final int PAGE_SIZE = 100;

	protected int mode;
	protected String name;
	protected Object statement;
	protected Object parameter;
	private int page = -1;

	/**
	 * @param mode key of the rows returned
	 * @param name name of the connection pool
	 * @param statement a StatementMapper (a RowMapper when rows are read)
	 * @param parameter value bound by the statement
	 */
	public QueryCommand(int mode, String name, Object statement, Object parameter) {
		this.mode = mode;
		this.name = name;
		this.statement = statement;
		this.parameter = parameter;
	}

	public QueryCommand(String name, Object statement, Object parameter) {
		this(0, name, statement, parameter);
	}

	public QueryCommand(String name, Object statement) {
		this(0, name, statement, null);
	}

	/**
	 * Only the rows of the given page (counted from 0) are returned
	 * @param page
	 */
	public void setPage(int page) {
		this.page = page;
	}

	/**
	 * Runs the statement
	 * @return the rows read, as a ValueList
	 * @throws JDBCException if the connection or the statement fails
	 */
	public Object execute() throws JDBCException {
		PooledConnection connection = null;
		PreparedStatement prepared = null;
		ValueList result = new ValueList(mode);
		try {
			connection = (PooledConnection) PoolManager.getInstance().acquire(name, 0);
			prepared = connection.prepareStatement(((StatementMapper) statement).getQuery());
			run(prepared, result);
			return result;
		} catch (JDBCException e) {
			throw e;
		} catch (Exception e) {
			throw new QueryException(e);
		} finally {
			try {
				if (prepared != null) {
					prepared.close();
				}
			} catch (SQLException ignored) { }
			if (connection != null) {
				connection.release();
			}
		}
	}

	/**
	 * Binds the parameter, runs the statement and adds the rows it reads
	 */
	protected void run(PreparedStatement prepared, ValueList result) throws Exception {
		((StatementMapper) statement).mapTo(prepared, parameter);
		if (prepared.execute()) {
			ResultSet resultset = prepared.getResultSet();
			try {
				RowMapper mapper = (RowMapper) statement;
				for (int row = 0; resultset.next(); row++) {
					if (page < 0 || row / PAGE_SIZE == page) {
						result.add(mapper.mapFrom(resultset));
					}
				}
			} finally {
				resultset.close();
			}
		}
	}
}
