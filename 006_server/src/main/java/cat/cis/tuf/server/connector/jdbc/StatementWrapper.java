/*
 * Forwards the CallableStatement interface to a driver statement while keeping the connection that
 * made it and an optional SQL key. The static wrap picks the concrete wrapper from the
 * connection's class and may enlist the connection first. The instance wrap then picks the
 * matching result set wrapper from the statement's own class, so both choices follow one
 * generation. Named-parameter methods and index getters cast the delegate to CallableStatement,
 * and index setters cast it to PreparedStatement. Plain Statement methods need no cast.
 */
package cat.cis.tuf.server.connector.jdbc;

import cat.cis.tuf.server.connector.jdbc.jdbc2.ExtendedStatementWrapper;
import cat.cis.tuf.server.connector.jdbc.wrapper.CallableStatementWrapper;
import cat.cis.tuf.server.connector.jdbc.wrapper.ConnectionWrapper;
import cat.cis.tuf.server.transaction.TransactionFactory;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Base of the statement wrappers handed out by a PooledConnection: holds the driver's statement,
 * the connection it belongs to and its SQL text. The members that the wrappers do not declare go
 * straight to the wrapped statement.
 */
public abstract class StatementWrapper implements CallableStatement {

	/**
	 * The driver's statement; its runtime type decides which forwarding methods work, because
	 * getCallable and getPrepared cast it.
	 */
	private Statement delegate;

	/**
	 * Read by the static wrap for its transaction state and class, and told by close to forget
	 * this wrapper.
	 */
	private PooledConnection connection;

	/**
	 * Null until setSql runs; the execute overloads that take SQL text leave it as it is.
	 */
	private String sql = null;

	/**
	 * Protected, so instances come from wrap or from subclasses; it only records the two
	 * references and enlists nothing.
	 */
	protected StatementWrapper(Statement delegate, PooledConnection connection) {
		this.delegate = delegate;
		this.connection = connection;
	}

	/**
	 * Wraps a statement of the connection in the wrapper of the connection's generation. A
	 * statement made while a local transaction runs on this thread joins the connection to it.
	 * @param statement the driver's statement
	 * @param connection the connection that made it
	 * @return the wrapper
	 * @throws SQLException if the connection cannot join the transaction
	 */
	public static StatementWrapper wrap(Statement statement, PooledConnection connection) throws SQLException {
		// Skipped once the connection has a transaction, so enlist is reached only by statements
		// made while it has none.
		if (!connection.hasTransaction()) {
			TransactionFactory.getInstance().enlist(connection);
		}
		// The connection's class picks the generation: a ConnectionWrapper gets a
		// CallableStatementWrapper, and any other connection gets an ExtendedStatementWrapper.
		if (connection instanceof ConnectionWrapper) {
			return new CallableStatementWrapper(statement, connection);
		}
		return new ExtendedStatementWrapper(statement, connection);
	}

	/**
	 * Wraps a result set of this statement in the result set wrapper of its generation.
	 */
	protected ResultSet wrap(ResultSet resultSet) {
		// A null from the driver stays null instead of becoming a wrapper.
		if (resultSet == null) {
			return null;
		}
		// Keyed on this statement's class so that result sets match the statement wrapper's
		// generation: CallableStatementWrapper pairs with wrapper.ResultSetWrapper, and every
		// other subclass pairs with the jdbc2 one.
		if (this instanceof CallableStatementWrapper) {
			return new cat.cis.tuf.server.connector.jdbc.wrapper.ResultSetWrapper(resultSet, this);
		}
		return new cat.cis.tuf.server.connector.jdbc.jdbc2.ResultSetWrapper(resultSet, this);
	}

	/**
	 * Stores the text only; nothing here executes it or checks it against the driver's statement.
	 */
	public void setSql(String sql) {
		this.sql = sql;
	}

	/**
	 * @return the SQL text, which names the statement in the connection's log
	 */
	public Object getKey() {
		// Null when setSql was never called, so callers that use it as a name must allow for null.
		return sql;
	}

	/**
	 * Closes the driver's statement and takes it off its connection's open statements.
	 */
	public void close() throws SQLException {
		// Unregistering first means the connection stops tracking this wrapper even if the
		// driver's close throws.
		connection.unregisterStatement(this);
		delegate.close();
	}

	/**
	 * Gives subclasses the owning connection, the same one that wrap received.
	 */
	protected PooledConnection getPooledConnection() {
		return connection;
	}

	/**
	 * getDelegate and getStatement return the same field; neither casts.
	 */
	protected Statement getDelegate() {
		return delegate;
	}

	protected Statement getStatement() {
		return delegate;
	}

	/**
	 * Throws ClassCastException, not SQLException, when the driver's statement is not a
	 * CallableStatement; every CallableStatement-only method here depends on it.
	 */
	protected CallableStatement getCallable() {
		return (CallableStatement) delegate;
	}

	/**
	 * Needs at least a PreparedStatement, so index setters work on prepared and callable delegates
	 * alike.
	 */
	protected PreparedStatement getPrepared() {
		return (PreparedStatement) delegate;
	}

	/**
	 * Named OUT getters such as this one return values only after registerOutParameter for that
	 * name and an execute, as JDBC requires.
	 */
	public Object getObject(String parameterName, Map<String, Class<?>> map) throws SQLException {
		return getCallable().getObject(parameterName, map);
	}

	/**
	 * The driver converts the OUT value to the Java type asked for; a SQL NULL reads as false or 0
	 * under the JDBC rules.
	 */
	public boolean getBoolean(String parameterName) throws SQLException {
		return getCallable().getBoolean(parameterName);
	}

	public byte getByte(String parameterName) throws SQLException {
		return getCallable().getByte(parameterName);
	}

	public short getShort(String parameterName) throws SQLException {
		return getCallable().getShort(parameterName);
	}

	public int getInt(String parameterName) throws SQLException {
		return getCallable().getInt(parameterName);
	}

	public long getLong(String parameterName) throws SQLException {
		return getCallable().getLong(parameterName);
	}

	public float getFloat(String parameterName) throws SQLException {
		return getCallable().getFloat(parameterName);
	}

	public double getDouble(String parameterName) throws SQLException {
		return getCallable().getDouble(parameterName);
	}

	public byte[] getBytes(String parameterName) throws SQLException {
		return getCallable().getBytes(parameterName);
	}

	/**
	 * Named input parameters; each setter makes exactly one call on the driver's
	 * CallableStatement.
	 */
	public void setBoolean(String parameterName, boolean value) throws SQLException {
		getCallable().setBoolean(parameterName, value);
	}

	public void setByte(String parameterName, byte x) throws SQLException {
		getCallable().setByte(parameterName, x);
	}

	public void setShort(String parameterName, short x) throws SQLException {
		getCallable().setShort(parameterName, x);
	}

	public void setInt(String parameterName, int value) throws SQLException {
		getCallable().setInt(parameterName, value);
	}

	/**
	 * The argument named length is what the parameter is set to.
	 */
	public void setLong(String parameterName, long length) throws SQLException {
		getCallable().setLong(parameterName, length);
	}

	public void setFloat(String parameterName, float x) throws SQLException {
		getCallable().setFloat(parameterName, x);
	}

	public void setDouble(String parameterName, double x) throws SQLException {
		getCallable().setDouble(parameterName, x);
	}

	/**
	 * Without a map the driver applies its own type mapping; the overload with a map uses it for
	 * user-defined types.
	 */
	public Object getObject(String parameterName) throws SQLException {
		return getCallable().getObject(parameterName);
	}

	public Ref getRef(String parameterName) throws SQLException {
		return getCallable().getRef(parameterName);
	}

	public Array getArray(String parameterName) throws SQLException {
		return getCallable().getArray(parameterName);
	}

	/**
	 * The named URL, timestamp, time and date methods below follow the same pattern; the Calendar
	 * overloads let the driver build the value in that calendar's time zone.
	 */
	public void setURL(String parameterName, URL x) throws SQLException {
		getCallable().setURL(parameterName, x);
	}

	public Timestamp getTimestamp(String parameterName) throws SQLException {
		return getCallable().getTimestamp(parameterName);
	}

	public Timestamp getTimestamp(String parameterName, Calendar cal) throws SQLException {
		return getCallable().getTimestamp(parameterName, cal);
	}

	public String getString(String parameterName) throws SQLException {
		return getCallable().getString(parameterName);
	}

	public BigDecimal getBigDecimal(String parameterName) throws SQLException {
		return getCallable().getBigDecimal(parameterName);
	}

	public Time getTime(String parameterName, Calendar cal) throws SQLException {
		return getCallable().getTime(parameterName, cal);
	}

	public Time getTime(String parameterName) throws SQLException {
		return getCallable().getTime(parameterName);
	}

	public void setTime(String parameterName, Time x, Calendar cal) throws SQLException {
		getCallable().setTime(parameterName, x, cal);
	}

	public void setTime(String parameterName, Time x) throws SQLException {
		getCallable().setTime(parameterName, x);
	}

	public void setDate(String parameterName, Date x) throws SQLException {
		getCallable().setDate(parameterName, x);
	}

	public void setDate(String parameterName, Date x, Calendar cal) throws SQLException {
		getCallable().setDate(parameterName, x, cal);
	}

	public Date getDate(String parameterName) throws SQLException {
		return getCallable().getDate(parameterName);
	}

	public Date getDate(String parameterName, Calendar cal) throws SQLException {
		return getCallable().getDate(parameterName, cal);
	}

	/**
	 * Index-based OUT getters also go through getCallable, unlike the index setters, which use
	 * getPrepared.
	 */
	public URL getURL(int parameterIndex) throws SQLException {
		return getCallable().getURL(parameterIndex);
	}

	public URL getURL(String parameterName) throws SQLException {
		return getCallable().getURL(parameterName);
	}

	/**
	 * Must run before execute for the named getters to see an OUT value; the arguments reach the
	 * driver unchanged.
	 */
	public void registerOutParameter(String parameterName, int value, String value2) throws SQLException {
		getCallable().registerOutParameter(parameterName, value, value2);
	}

	public void registerOutParameter(String parameterName, int value, int value2) throws SQLException {
		getCallable().registerOutParameter(parameterName, value, value2);
	}

	public void registerOutParameter(String parameterName, int value) throws SQLException {
		getCallable().registerOutParameter(parameterName, value);
	}

	public Blob getBlob(String parameterName) throws SQLException {
		return getCallable().getBlob(parameterName);
	}

	public Clob getClob(String parameterName) throws SQLException {
		return getCallable().getClob(parameterName);
	}

	/**
	 * Sets the named parameter to SQL NULL; the extra arguments go to the driver as given.
	 */
	public void setNull(String parameterName, int value, String value2) throws SQLException {
		getCallable().setNull(parameterName, value, value2);
	}

	public void setNull(String parameterName, int value) throws SQLException {
		getCallable().setNull(parameterName, value);
	}

	public void setBigDecimal(String parameterName, BigDecimal x) throws SQLException {
		getCallable().setBigDecimal(parameterName, x);
	}

	public void setString(String parameterName, String value) throws SQLException {
		getCallable().setString(parameterName, value);
	}

	public void setBytes(String parameterName, byte[] x) throws SQLException {
		getCallable().setBytes(parameterName, x);
	}

	public void setTimestamp(String parameterName, Timestamp x, Calendar cal) throws SQLException {
		getCallable().setTimestamp(parameterName, x, cal);
	}

	public void setTimestamp(String parameterName, Timestamp x) throws SQLException {
		getCallable().setTimestamp(parameterName, x);
	}

	/**
	 * Int-length stream setters for named parameters; the long-length and no-length forms appear
	 * further down.
	 */
	public void setAsciiStream(String parameterName, InputStream x, int value) throws SQLException {
		getCallable().setAsciiStream(parameterName, x, value);
	}

	public void setBinaryStream(String parameterName, InputStream x, int value) throws SQLException {
		getCallable().setBinaryStream(parameterName, x, value);
	}

	/**
	 * Without a target type, the driver chooses the SQL type from the Java class of x.
	 */
	public void setObject(String parameterName, Object x) throws SQLException {
		getCallable().setObject(parameterName, x);
	}

	public void setObject(String parameterName, Object x, int value) throws SQLException {
		getCallable().setObject(parameterName, x, value);
	}

	public void setObject(String parameterName, Object x, int value, int value3) throws SQLException {
		getCallable().setObject(parameterName, x, value, value3);
	}

	public void setCharacterStream(String parameterName, Reader reader, int value) throws SQLException {
		getCallable().setCharacterStream(parameterName, reader, value);
	}

	/**
	 * Index-based, so getPrepared is enough; a plain Statement delegate still fails the cast.
	 */
	public void setURL(int parameterIndex, URL x) throws SQLException {
		getPrepared().setURL(parameterIndex, x);
	}

	/**
	 * Describes the driver's prepared statement and needs a PreparedStatement delegate.
	 */
	public ParameterMetaData getParameterMetaData() throws SQLException {
		return getPrepared().getParameterMetaData();
	}

	/**
	 * These are the Statement overloads, whose String is the SQL to run. They use getStatement, so
	 * they need no cast, and they do not pass through setSql, so getKey keeps its old value.
	 */
	public boolean execute(String parameterName, int value) throws SQLException {
		return getStatement().execute(parameterName, value);
	}

	public boolean execute(String parameterName, int[] x) throws SQLException {
		return getStatement().execute(parameterName, x);
	}

	public boolean execute(String parameterName, String[] x) throws SQLException {
		return getStatement().execute(parameterName, x);
	}

	public int executeUpdate(String parameterName, int value) throws SQLException {
		return getStatement().executeUpdate(parameterName, value);
	}

	public int executeUpdate(String parameterName, int[] x) throws SQLException {
		return getStatement().executeUpdate(parameterName, x);
	}

	public int executeUpdate(String parameterName, String[] x) throws SQLException {
		return getStatement().executeUpdate(parameterName, x);
	}

	/**
	 * The int is handed on as the driver's flag for what happens to the current result set.
	 */
	public boolean getMoreResults(int parameterIndex) throws SQLException {
		return getStatement().getMoreResults(parameterIndex);
	}

	/**
	 * Returned as the driver gives it, without going through wrap(ResultSet).
	 */
	public ResultSet getGeneratedKeys() throws SQLException {
		return getStatement().getGeneratedKeys();
	}

	public int getResultSetHoldability() throws SQLException {
		return getStatement().getResultSetHoldability();
	}

	/**
	 * Typed OUT getters: the driver converts to the requested type, or throws SQLException if it
	 * cannot.
	 */
	public Object getObject(int parameterIndex, Class type) throws SQLException {
		return getCallable().getObject(parameterIndex, type);
	}

	public Object getObject(String parameterName, Class type) throws SQLException {
		return getCallable().getObject(parameterName, type);
	}

	/**
	 * Long-length and no-length stream setters for named parameters, each mapped to one driver
	 * call.
	 */
	public void setAsciiStream(String parameterName, InputStream x, long length) throws SQLException {
		getCallable().setAsciiStream(parameterName, x, length);
	}

	public void setAsciiStream(String parameterName, InputStream x) throws SQLException {
		getCallable().setAsciiStream(parameterName, x);
	}

	public void setBinaryStream(String parameterName, InputStream x) throws SQLException {
		getCallable().setBinaryStream(parameterName, x);
	}

	public void setBinaryStream(String parameterName, InputStream x, long length) throws SQLException {
		getCallable().setBinaryStream(parameterName, x, length);
	}

	public void setCharacterStream(String parameterName, Reader reader) throws SQLException {
		getCallable().setCharacterStream(parameterName, reader);
	}

	public void setCharacterStream(String parameterName, Reader reader, long length) throws SQLException {
		getCallable().setCharacterStream(parameterName, reader, length);
	}

	/**
	 * Row ids are read as OUT parameters through getCallable, by index or by name.
	 */
	public RowId getRowId(int parameterIndex) throws SQLException {
		return getCallable().getRowId(parameterIndex);
	}

	public RowId getRowId(String parameterName) throws SQLException {
		return getCallable().getRowId(parameterName);
	}

	/**
	 * The named setters for row id, national strings, character streams, NClob, Clob and Blob
	 * follow; each needs a CallableStatement delegate.
	 */
	public void setRowId(String parameterName, RowId x) throws SQLException {
		getCallable().setRowId(parameterName, x);
	}

	public void setNString(String parameterName, String value) throws SQLException {
		getCallable().setNString(parameterName, value);
	}

	public void setNCharacterStream(String parameterName, Reader reader) throws SQLException {
		getCallable().setNCharacterStream(parameterName, reader);
	}

	public void setNCharacterStream(String parameterName, Reader reader, long length) throws SQLException {
		getCallable().setNCharacterStream(parameterName, reader, length);
	}

	public void setNClob(String parameterName, Reader reader) throws SQLException {
		getCallable().setNClob(parameterName, reader);
	}

	public void setNClob(String parameterName, NClob value) throws SQLException {
		getCallable().setNClob(parameterName, value);
	}

	public void setNClob(String parameterName, Reader reader, long length) throws SQLException {
		getCallable().setNClob(parameterName, reader, length);
	}

	public void setClob(String parameterName, Reader reader) throws SQLException {
		getCallable().setClob(parameterName, reader);
	}

	public void setClob(String parameterName, Reader reader, long length) throws SQLException {
		getCallable().setClob(parameterName, reader, length);
	}

	public void setClob(String parameterName, Clob x) throws SQLException {
		getCallable().setClob(parameterName, x);
	}

	public void setBlob(String parameterName, InputStream x) throws SQLException {
		getCallable().setBlob(parameterName, x);
	}

	public void setBlob(String parameterName, InputStream x, long length) throws SQLException {
		getCallable().setBlob(parameterName, x, length);
	}

	public void setBlob(String parameterName, Blob x) throws SQLException {
		getCallable().setBlob(parameterName, x);
	}

	/**
	 * The NClob, SQLXML, national string and character stream getters read OUT parameters, by name
	 * or by index, from the callable delegate.
	 */
	public NClob getNClob(String parameterName) throws SQLException {
		return getCallable().getNClob(parameterName);
	}

	public NClob getNClob(int parameterIndex) throws SQLException {
		return getCallable().getNClob(parameterIndex);
	}

	public void setSQLXML(String parameterName, SQLXML xmlObject) throws SQLException {
		getCallable().setSQLXML(parameterName, xmlObject);
	}

	public SQLXML getSQLXML(String parameterName) throws SQLException {
		return getCallable().getSQLXML(parameterName);
	}

	public SQLXML getSQLXML(int parameterIndex) throws SQLException {
		return getCallable().getSQLXML(parameterIndex);
	}

	public String getNString(String parameterName) throws SQLException {
		return getCallable().getNString(parameterName);
	}

	public String getNString(int parameterIndex) throws SQLException {
		return getCallable().getNString(parameterIndex);
	}

	public Reader getNCharacterStream(int parameterIndex) throws SQLException {
		return getCallable().getNCharacterStream(parameterIndex);
	}

	public Reader getNCharacterStream(String parameterName) throws SQLException {
		return getCallable().getNCharacterStream(parameterName);
	}

	public Reader getCharacterStream(String parameterName) throws SQLException {
		return getCallable().getCharacterStream(parameterName);
	}

	public Reader getCharacterStream(int parameterIndex) throws SQLException {
		return getCallable().getCharacterStream(parameterIndex);
	}

	/**
	 * From here the index setters use getPrepared: stream, reader, lob and XML values reach the
	 * driver's PreparedStatement untouched.
	 */
	public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
		getPrepared().setAsciiStream(parameterIndex, x);
	}

	public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
		getPrepared().setAsciiStream(parameterIndex, x, length);
	}

	public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
		getPrepared().setBinaryStream(parameterIndex, x, length);
	}

	public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
		getPrepared().setBinaryStream(parameterIndex, x);
	}

	public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
		getPrepared().setCharacterStream(parameterIndex, reader);
	}

	public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
		getPrepared().setCharacterStream(parameterIndex, reader, length);
	}

	/**
	 * Row id and national string setters by index follow the same cast rule.
	 */
	public void setRowId(int parameterIndex, RowId x) throws SQLException {
		getPrepared().setRowId(parameterIndex, x);
	}

	public void setNString(int parameterIndex, String value) throws SQLException {
		getPrepared().setNString(parameterIndex, value);
	}

	public void setNCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
		getPrepared().setNCharacterStream(parameterIndex, reader, length);
	}

	public void setNCharacterStream(int parameterIndex, Reader reader) throws SQLException {
		getPrepared().setNCharacterStream(parameterIndex, reader);
	}

	/**
	 * Reader-based lobs are read by the driver, not by this class.
	 */
	public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
		getPrepared().setNClob(parameterIndex, reader, length);
	}

	public void setNClob(int parameterIndex, NClob value) throws SQLException {
		getPrepared().setNClob(parameterIndex, value);
	}

	public void setNClob(int parameterIndex, Reader reader) throws SQLException {
		getPrepared().setNClob(parameterIndex, reader);
	}

	public void setClob(int parameterIndex, Reader reader) throws SQLException {
		getPrepared().setClob(parameterIndex, reader);
	}

	public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
		getPrepared().setClob(parameterIndex, reader, length);
	}

	/**
	 * Blob from an InputStream; without a length, the driver decides how far to read.
	 */
	public void setBlob(int parameterIndex, InputStream x) throws SQLException {
		getPrepared().setBlob(parameterIndex, x);
	}

	public void setBlob(int parameterIndex, InputStream x, long length) throws SQLException {
		getPrepared().setBlob(parameterIndex, x, length);
	}

	public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
		getPrepared().setSQLXML(parameterIndex, xmlObject);
	}

	/**
	 * Reports the driver's statement, which close() here closes after unregistering.
	 */
	public boolean isClosed() throws SQLException {
		return getStatement().isClosed();
	}

	/**
	 * A hint to the driver's statement pooling; this class keeps no flag of its own.
	 */
	public void setPoolable(boolean value) throws SQLException {
		getStatement().setPoolable(value);
	}

	public boolean isPoolable() throws SQLException {
		return getStatement().isPoolable();
	}

	/**
	 * When the driver closes its statement on completion, it does so directly, so the
	 * unregisterStatement step in close() does not run for it.
	 */
	public void closeOnCompletion() throws SQLException {
		getStatement().closeOnCompletion();
	}

	public boolean isCloseOnCompletion() throws SQLException {
		return getStatement().isCloseOnCompletion();
	}

	/**
	 * Asks the driver's statement, so the result is never this wrapper itself.
	 */
	public Object unwrap(Class type) throws SQLException {
		return getStatement().unwrap(type);
	}

	/**
	 * Likewise answered only by the driver's statement.
	 */
	public boolean isWrapperFor(Class type) throws SQLException {
		return getStatement().isWrapperFor(type);
	}

}
