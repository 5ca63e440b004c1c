package cat.cis.tuf.server.connector.jdbc.wrapper;

import cat.cis.tuf.server.connector.jdbc.PooledConnection;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Callable statement wrapper whose named setters record each value through recordParameter before
 * handing it to the driver via getCallable().
 */
public class CallableStatementWrapper extends
		cat.cis.tuf.server.connector.jdbc.jdbc2.ExtendedStatementWrapper {

	// statements given to the execute methods below only run while this is zero
	public static int count = 0;

	public CallableStatementWrapper(Statement stmt, PooledConnection pooled) {
		super(stmt, pooled);
	}

	/**
	 * Out parameter registration is not recorded and goes directly to the driver.
	 */
	public void registerOutParameter(String parameterName, int sqlType)
			throws SQLException {
		getCallable().registerOutParameter(parameterName, sqlType);
	}

	public void registerOutParameter(String parameterName, int sqlType,
			int scale) throws SQLException {
		getCallable().registerOutParameter(parameterName, sqlType, scale);
	}

	public void registerOutParameter(String parameterName, int sqlType,
			String typeName) throws SQLException {
		getCallable().registerOutParameter(parameterName, sqlType, typeName);
	}

	/**
	 * Getters delegate unchanged, so null and conversion behaviour is the driver's.
	 */
	public URL getURL(int parameterIndex) throws SQLException {
		return getCallable().getURL(parameterIndex);
	}

	public void setURL(String parameterName, URL val) throws SQLException {
		recordParameter(parameterName, val);
          	getCallable().setURL(parameterName, val);
	}

	public void setNull(String parameterName, int sqlType) throws SQLException {
		// Recording comes first, so the value is kept even if the driver call below throws.
		recordParameter(parameterName, null);
		getCallable().setNull(parameterName, sqlType);
	}

	public void setBoolean(String parameterName, boolean x) throws SQLException {
		// Primitives are boxed for recording; the driver still receives the primitive.
		recordParameter(parameterName, new Boolean(x));
		getCallable().setBoolean(parameterName, x);
	}

	public void setByte(String parameterName, byte x) throws SQLException {
		recordParameter(parameterName, new Byte(x));
		getCallable().setByte(parameterName, x);
	}

	public void setShort(String parameterName, short x) throws SQLException {
		recordParameter(parameterName, new Short(x));
		getCallable().setShort(parameterName, x);
	}

	public void setInt(String parameterName, int x) throws SQLException {
		recordParameter(parameterName, new Integer(x));
		getCallable().setInt(parameterName, x);
	}

	public void setLong(String parameterName, long x) throws SQLException {
		recordParameter(parameterName, new Long(x));
		getCallable().setLong(parameterName, x);
	}

	public void setFloat(String parameterName, float x) throws SQLException {
		recordParameter(parameterName, new Float(x));
		getCallable().setFloat(parameterName, x);
	}

	public void setDouble(String parameterName, double x) throws SQLException {
		recordParameter(parameterName, new Double(x));
		getCallable().setDouble(parameterName, x);
	}

	public void setBigDecimal(String parameterName, BigDecimal x)
			throws SQLException {
		recordParameter(parameterName, x);
		getCallable().setBigDecimal(parameterName, x);
	}

	public void setString(String parameterName, String x) throws SQLException {
		recordParameter(parameterName, x);
		getCallable().setString(parameterName, x);

	}

	public void setBytes(String parameterName, byte[] x) throws SQLException {
		// Recorded as text built with the platform default charset; a null array is recorded as null.
		recordParameter(parameterName, x == null ? null : new String(x));
		getCallable().setBytes(parameterName, x);
	}

	public void setDate(String parameterName, Date x) throws SQLException {
		recordParameter(parameterName, x);
		getCallable().setDate(parameterName, x);
	}

	public void setTime(String parameterName, Time x) throws SQLException {
		recordParameter(parameterName, x);
		getCallable().setTime(parameterName, x);
	}

	public void setTimestamp(String parameterName, Timestamp x)
			throws SQLException {
		recordParameter(parameterName, x);
		getCallable().setTimestamp(parameterName, x);
	}

	public void setAsciiStream(String parameterName, InputStream x, int length)
			throws SQLException {
		// The stream object itself is recorded, not its content, so recording reads nothing from
		// it.
		recordParameter(parameterName, x);
		getCallable().setAsciiStream(parameterName, x, length);
	}

	public void setBinaryStream(String parameterName, InputStream x, int length)
			throws SQLException {
		recordParameter(parameterName, x);
		getCallable().setBinaryStream(parameterName, x, length);
	}

	public void setObject(String parameterName, Object x, int targetSqlType,
			int scale) throws SQLException {
		recordParameter(parameterName, x);
		getCallable().setObject(parameterName, x, targetSqlType, scale);
	}

	public void setObject(String parameterName, Object x, int targetSqlType)
			throws SQLException {
		recordParameter(parameterName, x);
		getCallable().setObject(parameterName, x, targetSqlType);

	}

	public void setObject(String parameterName, Object x) throws SQLException {
		recordParameter(parameterName, x);
		getCallable().setObject(parameterName, x);
	}

	public void setCharacterStream(String parameterName, Reader reader,
			int length) throws SQLException {
		// As with the byte streams, the Reader is recorded without being read.
		recordParameter(parameterName, reader);
		getCallable().setCharacterStream(parameterName, reader, length);
	}

	public void setDate(String parameterName, Date x, Calendar cal)
			throws SQLException {
		recordParameter(parameterName, x);
		getCallable().setDate(parameterName, x, cal);
	}

	public void setTime(String parameterName, Time x, Calendar cal)
			throws SQLException {
		recordParameter(parameterName, x);
		getCallable().setTime(parameterName, x, cal);
	}

	public void setTimestamp(String parameterName, Timestamp x, Calendar cal)
			throws SQLException {
		recordParameter(parameterName, x);
		getCallable().setTimestamp(parameterName, x, cal);
	}

	public void setNull(String parameterName, int sqlType, String typeName)
			throws SQLException {
		recordParameter(parameterName, null);
		getCallable().setNull(parameterName, sqlType, typeName);
	}

	public String getString(String parameterName) throws SQLException {
		return getCallable().getString(parameterName);
	}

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

	public Date getDate(String parameterName) throws SQLException {
		return getCallable().getDate(parameterName);
	}

	public Time getTime(String parameterName) throws SQLException {
		return getCallable().getTime(parameterName);
	}

	public Timestamp getTimestamp(String parameterName) throws SQLException {
		return getCallable().getTimestamp(parameterName);
	}

	public Object getObject(String parameterName) throws SQLException {
		return getCallable().getObject(parameterName);
	}

	public BigDecimal getBigDecimal(String parameterName) throws SQLException {
		return getCallable().getBigDecimal(parameterName);
	}

	public Object getObject(String parameterName, Map<String, Class<?>> map)
			throws SQLException {
		return getCallable().getObject(parameterName, map);
	}

	public Ref getRef(String parameterName) throws SQLException {
		return getCallable().getRef(parameterName);
	}

	public Blob getBlob(String parameterName) throws SQLException {
		return getCallable().getBlob(parameterName);
	}

	public Clob getClob(String parameterName) throws SQLException {
		return getCallable().getClob(parameterName);
	}

	public Array getArray(String parameterName) throws SQLException {
		return getCallable().getArray(parameterName);
	}

	public Date getDate(String parameterName, Calendar cal) throws SQLException {
		return getCallable().getDate(parameterName, cal);
	}

	public Time getTime(String parameterName, Calendar cal) throws SQLException {
		return getCallable().getTime(parameterName, cal);
	}

	public Timestamp getTimestamp(String parameterName, Calendar cal)
			throws SQLException {
		return getCallable().getTimestamp(parameterName, cal);
	}

	public URL getURL(String parameterName) throws SQLException {
		return getCallable().getURL(parameterName);
	}

	/**
	 * Index-based setters belong to PreparedStatement, so they go through getPrepared() rather
	 * than getCallable().
	 */
	public void setURL(int parameterIndex, URL x) throws SQLException {
		getPrepared().setURL(parameterIndex, x);
	}

	public ParameterMetaData getParameterMetaData() throws SQLException {
		return getPrepared().getParameterMetaData();
	}

	/**
	 * Statement-level members go through getStatement().
	 */
	public boolean getMoreResults(int current) throws SQLException {
		return getStatement().getMoreResults(current);
	}

	public ResultSet getGeneratedKeys() throws SQLException {
		return getStatement().getGeneratedKeys();
	}

	public int executeUpdate(String sql, int autoGeneratedKeys)
			throws SQLException {
		// The SQL is recorded before count is checked, so it is kept whether or not it runs.
		recordSql(sql);
		// hasPending() is read before any flush, because flush would change the answer.
		boolean pending = hasPending();
		int affected = pending ? 1 : 0;
		if (count == 0) {
			if (pending) {
				// Flushing happens only when something is pending and always before the driver
				// call, so whatever flush sends reaches the driver ahead of sql.
				flush();
			}
			affected = getStatement().executeUpdate(sql, autoGeneratedKeys);
		}
		return affected;
	}

	public int executeUpdate(String sql, int[] columnIndexes)
			throws SQLException {
		recordSql(sql);
		boolean pending = hasPending();
		int affected = pending ? 1 : 0;
		if (count == 0) {
			if (pending) {
				flush();
			}
			affected = getStatement().executeUpdate(sql, columnIndexes);
		}
		return affected;
	}

	public int executeUpdate(String sql, String[] columnNames)
			throws SQLException {
		recordSql(sql);
		boolean pending = hasPending();
		int affected = pending ? 1 : 0;
		if (count == 0) {
			if (pending) {
				flush();
			}
			affected = getStatement().executeUpdate(sql, columnNames);
		}
		return affected;
	}

	public boolean execute(String sql, int autoGeneratedKeys)
			throws SQLException {
		// Same order as executeUpdate: record the SQL, check for pending work, flush, then run.
		recordSql(sql);
		boolean pending = hasPending();
		if (count == 0) {
			if (pending) {
				flush();
			}
			// The driver's result replaces pending, so the caller gets the JDBC meaning: true when
			// the first result is a ResultSet.
			pending = getStatement().execute(sql, autoGeneratedKeys);
		}
		return pending;
	}

	public boolean execute(String sql, int[] columnIndexes) throws SQLException {
		recordSql(sql);
		boolean pending = hasPending();
		if (count == 0) {
			if (pending) {
				flush();
			}
			pending = getStatement().execute(sql, columnIndexes);
		}
		return pending;
	}

	public boolean execute(String sql, String[] columnNames)
			throws SQLException {
		recordSql(sql);
		boolean pending = hasPending();
		if (count == 0) {
			if (pending) {
				flush();
			}
			pending = getStatement().execute(sql, columnNames);
		}
		return pending;
	}

	public int getResultSetHoldability() throws SQLException {
		return getStatement().getResultSetHoldability();
	}
}
