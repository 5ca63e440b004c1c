/*
 * Wraps a JDBC statement so that each value bound to it, and each SQL text it runs, is recorded
 * and written to the debug log just before the driver runs the statement. Setters box primitives,
 * store the value under its index or name, then pass the call on through getPrepared(). The
 * execute methods call flush before the driver call, and flush logs the SQL with the parameter
 * map. The three private fields are the record the setters and the execute methods share.
 * Output-parameter getters and Statement-level settings go straight to getCallable() or
 * getStatement() and are not recorded.
 */
package cat.cis.tuf.server.connector.jdbc.statement;

import cat.cis.tuf.common.logging.DebugLog;
import cat.cis.tuf.server.connector.jdbc.PooledConnection;
import cat.cis.tuf.server.connector.jdbc.StatementWrapper;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Statement wrapper with the JDBC 1 members: setters record each value with recordParameter
 * before handing it to the driver, and the execute methods record the SQL and flush the recorded
 * statement to the debug log before the driver runs it. Result sets come back wrapped.
 */
public abstract class CallableStatementWrapper extends StatementWrapper {

	/**
	 * Keys are an Integer for an index or a String for a name, so index 1 and name "1" are two
	 * entries; insertion order is kept for the log.
	 */
	private Map parameters = new LinkedHashMap();

	/**
	 * Null means no SQL text was given since the last flush, so flush logs getKey() instead.
	 */
	private String recordedSql = null;

	/**
	 * Set by every record or recordSql call and cleared only by flush.
	 */
	private boolean pending = false;

	public CallableStatementWrapper(Statement delegate, PooledConnection connection) {
		super(delegate, connection);
	}

	/**
	 * Records the value bound to a parameter, by index or by name.
	 */
	protected void recordParameter(int parameterIndex, Object value) {
		// Boxed so the index can be a map key; setInt(2, 5) stores 2 -> 5.
		record(new Integer(parameterIndex), value);
	}

	protected void recordParameter(String parameterName, Object value) {
		record(parameterName, value);
	}

	private void record(Object key, Object value) {
		// Binding a key again replaces its value but keeps its first place, so setInt(2,5),
		// setString(1,"a"), setInt(2,7) logs {2=7, 1=a}.
		parameters.put(key, value);
		pending = true;
	}

	/**
	 * Records the SQL text given to an execute method.
	 */
	protected void recordSql(String sql) {
		recordedSql = sql;
		pending = true;
	}

	/**
	 * @return whether SQL or parameters were recorded since the last flush
	 */
	protected boolean hasPending() {
		return pending;
	}

	/**
	 * Writes the recorded SQL and parameters to the debug log and starts a new record.
	 */
	protected void flush() {
		// The argument-free execute methods never record SQL, so prepared calls take the getKey()
		// branch.
		String sql = recordedSql != null ? recordedSql : (String) getKey();
		PooledConnection connection = getPooledConnection();
		// The message is the SQL, a blank, then the map's text, for example "select * from t where
		// a=? {1=5}".
		new DebugLog(connection.getLogName(), connection.getLogId(), getClass().getName(), "flush",
				new StringBuffer().append(sql).append(' ').append(parameters).toString());
		// The parameter map is left as is, so its values show again in every later flush until
		// clearParameters empties it or a key is bound again.
		recordedSql = null;
		pending = false;
	}

	/**
	 * Calls flush whether or not hasPending is true, so an execute with no new bindings logs the
	 * earlier values again.
	 */
	private void flushPending() {
		flush();
	}

	public boolean execute() throws SQLException {
		// The log entry is written before the driver runs, so it exists even when execute throws.
		flushPending();
		return getPrepared().execute();
	}

	public ResultSet executeQuery() throws SQLException {
		flushPending();
		return wrap(getPrepared().executeQuery());
	}

	public int executeUpdate() throws SQLException {
		flushPending();
		return getPrepared().executeUpdate();
	}

	public boolean execute(String sql) throws SQLException {
		// Recording before the flush makes this call's text the logged SQL; flush then clears it,
		// so a later execute() logs getKey() again.
		recordSql(sql);
		flush();
		return getStatement().execute(sql);
	}

	public ResultSet executeQuery(String sql) throws SQLException {
		recordSql(sql);
		flush();
		return wrap(getStatement().executeQuery(sql));
	}

	public int executeUpdate(String sql) throws SQLException {
		recordSql(sql);
		flush();
		return getStatement().executeUpdate(sql);
	}

	public ResultSet getResultSet() throws SQLException {
		return wrap(getStatement().getResultSet());
	}

	public void setBoolean(int parameterIndex, boolean x) throws SQLException {
		// Primitives are boxed so they can be stored as map values.
		recordParameter(parameterIndex, new Boolean(x));
		getPrepared().setBoolean(parameterIndex, x);
	}

	public void setByte(int parameterIndex, byte x) throws SQLException {
		recordParameter(parameterIndex, new Byte(x));
		getPrepared().setByte(parameterIndex, x);
	}

	public void setShort(int parameterIndex, short x) throws SQLException {
		recordParameter(parameterIndex, new Short(x));
		getPrepared().setShort(parameterIndex, x);
	}

	public void setInt(int parameterIndex, int x) throws SQLException {
		recordParameter(parameterIndex, new Integer(x));
		getPrepared().setInt(parameterIndex, x);
	}

	public void setLong(int parameterIndex, long x) throws SQLException {
		recordParameter(parameterIndex, new Long(x));
		getPrepared().setLong(parameterIndex, x);
	}

	public void setFloat(int parameterIndex, float x) throws SQLException {
		recordParameter(parameterIndex, new Float(x));
		getPrepared().setFloat(parameterIndex, x);
	}

	public void setDouble(int parameterIndex, double x) throws SQLException {
		recordParameter(parameterIndex, new Double(x));
		getPrepared().setDouble(parameterIndex, x);
	}

	public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
		recordParameter(parameterIndex, x);
		getPrepared().setBigDecimal(parameterIndex, x);
	}

	public void setString(int parameterIndex, String x) throws SQLException {
		recordParameter(parameterIndex, x);
		getPrepared().setString(parameterIndex, x);
	}

	public void setBytes(int parameterIndex, byte[] x) throws SQLException {
		recordParameter(parameterIndex, x);
		getPrepared().setBytes(parameterIndex, x);
	}

	public void setDate(int parameterIndex, Date x) throws SQLException {
		recordParameter(parameterIndex, x);
		getPrepared().setDate(parameterIndex, x);
	}

	public void setTime(int parameterIndex, Time x) throws SQLException {
		recordParameter(parameterIndex, x);
		getPrepared().setTime(parameterIndex, x);
	}

	public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
		recordParameter(parameterIndex, x);
		getPrepared().setTimestamp(parameterIndex, x);
	}

	public void setNull(int parameterIndex, int sqlType) throws SQLException {
		// The null is stored as a value and logs as, for example, 3=null; the sqlType is not
		// recorded.
		recordParameter(parameterIndex, null);
		getPrepared().setNull(parameterIndex, sqlType);
	}

	public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
		// The stream object itself is stored, so the log shows its toString, not its bytes; the
		// length is not recorded.
		recordParameter(parameterIndex, x);
		getPrepared().setAsciiStream(parameterIndex, x, length);
	}

	public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
		recordParameter(parameterIndex, x);
		getPrepared().setBinaryStream(parameterIndex, x, length);
	}

	public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
		recordParameter(parameterIndex, x);
		getPrepared().setUnicodeStream(parameterIndex, x, length);
	}

	public void setObject(int parameterIndex, Object x) throws SQLException {
		recordParameter(parameterIndex, x);
		getPrepared().setObject(parameterIndex, x);
	}

	public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
		// The target type, and in the next overload the scale, go only to the driver.
		recordParameter(parameterIndex, x);
		getPrepared().setObject(parameterIndex, x, targetSqlType);
	}

	public void setObject(int parameterIndex, Object x, int targetSqlType, int scale) throws SQLException {
		recordParameter(parameterIndex, x);
		getPrepared().setObject(parameterIndex, x, targetSqlType, scale);
	}

	public void clearParameters() throws SQLException {
		// Empties the recorded values before the driver clears its own; recordedSql and pending
		// are left unchanged.
		parameters.clear();
		getPrepared().clearParameters();
	}

	public void registerOutParameter(int parameterIndex, int sqlType) throws SQLException {
		// Out-parameter registrations are not recorded and never appear in the log.
		getCallable().registerOutParameter(parameterIndex, sqlType);
	}

	public void registerOutParameter(int parameterIndex, int sqlType, int scale) throws SQLException {
		getCallable().registerOutParameter(parameterIndex, sqlType, scale);
	}

	public boolean wasNull() throws SQLException {
		return getCallable().wasNull();
	}

	public String getString(int parameterIndex) throws SQLException {
		// Output values are read straight from the callable statement, with nothing recorded.
		return getCallable().getString(parameterIndex);
	}

	public boolean getBoolean(int parameterIndex) throws SQLException {
		return getCallable().getBoolean(parameterIndex);
	}

	public byte getByte(int parameterIndex) throws SQLException {
		return getCallable().getByte(parameterIndex);
	}

	public short getShort(int parameterIndex) throws SQLException {
		return getCallable().getShort(parameterIndex);
	}

	public int getInt(int parameterIndex) throws SQLException {
		return getCallable().getInt(parameterIndex);
	}

	public long getLong(int parameterIndex) throws SQLException {
		return getCallable().getLong(parameterIndex);
	}

	public float getFloat(int parameterIndex) throws SQLException {
		return getCallable().getFloat(parameterIndex);
	}

	public double getDouble(int parameterIndex) throws SQLException {
		return getCallable().getDouble(parameterIndex);
	}

	public BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException {
		return getCallable().getBigDecimal(parameterIndex, scale);
	}

	public byte[] getBytes(int parameterIndex) throws SQLException {
		return getCallable().getBytes(parameterIndex);
	}

	public Date getDate(int parameterIndex) throws SQLException {
		return getCallable().getDate(parameterIndex);
	}

	public Time getTime(int parameterIndex) throws SQLException {
		return getCallable().getTime(parameterIndex);
	}

	public Timestamp getTimestamp(int parameterIndex) throws SQLException {
		return getCallable().getTimestamp(parameterIndex);
	}

	public Object getObject(int parameterIndex) throws SQLException {
		return getCallable().getObject(parameterIndex);
	}

	public void cancel() throws SQLException {
		// From here on, calls pass through to getStatement() unchanged and are not logged.
		getStatement().cancel();
	}

	public int getMaxFieldSize() throws SQLException {
		return getStatement().getMaxFieldSize();
	}

	public void setMaxFieldSize(int max) throws SQLException {
		getStatement().setMaxFieldSize(max);
	}

	public int getMaxRows() throws SQLException {
		return getStatement().getMaxRows();
	}

	public void setMaxRows(int max) throws SQLException {
		getStatement().setMaxRows(max);
	}

	public void setEscapeProcessing(boolean enable) throws SQLException {
		getStatement().setEscapeProcessing(enable);
	}

	public int getQueryTimeout() throws SQLException {
		return getStatement().getQueryTimeout();
	}

	public void setQueryTimeout(int seconds) throws SQLException {
		getStatement().setQueryTimeout(seconds);
	}

	public SQLWarning getWarnings() throws SQLException {
		return getStatement().getWarnings();
	}

	public void clearWarnings() throws SQLException {
		getStatement().clearWarnings();
	}

	public void setCursorName(String name) throws SQLException {
		getStatement().setCursorName(name);
	}

	public int getUpdateCount() throws SQLException {
		return getStatement().getUpdateCount();
	}

	public boolean getMoreResults() throws SQLException {
		return getStatement().getMoreResults();
	}
}
