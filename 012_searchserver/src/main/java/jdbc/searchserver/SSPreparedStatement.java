/*
 * Gives the search server driver a PreparedStatement type in which every public JDBC method throws
 * an SQLException carrying the driver message looked up under key "J001", so no parameter is ever
 * bound and no prepared execution is ever sent. The package-private constructor is the only member
 * that does anything else: it passes the connection and the integer straight to SSStatement, so
 * the object's state and any other behaviour come from that superclass. Each override throws
 * before touching any state, so the order in which a caller invokes them makes no difference and
 * every call fails the same way.
 */
package jdbc.searchserver;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.net.URL;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.RowId;
import java.sql.SQLXML;

/**
 * Extends SSStatement to share its construction and whatever it inherits, and meets the
 * PreparedStatement contract only by overriding its prepared-specific methods with ones that
 * throw.
 */
public class SSPreparedStatement extends SSStatement implements PreparedStatement
{

	/**
	 * No parameters are ever stored, so there is nothing to clear, yet the call still fails with
	 * the "J001" message rather than returning quietly.
	 */
	public void clearParameters() throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	/**
	 * The no-argument execute, executeQuery and executeUpdate take no SQL text, so they could only
	 * run a previously prepared statement; none is kept, and each throws at once.
	 */
	public boolean execute() throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	/**
	 * Never returns a ResultSet, not even null, so a caller's null check on the result is never
	 * reached; the exception is the only outcome.
	 */
	public ResultSet executeQuery() throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	/**
	 * Never yields an update count; the SQLException takes the place of any int result.
	 */
	public int executeUpdate() throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	/**
	 * Throws whatever the index i or the type code j is, so an out-of-range index such as 0 gets
	 * the "J001" message, not an index error; the three-argument form further down does the same.
	 */
	public void setNull(int i, int j) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setBoolean(int i, boolean flag) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setByte(int i, byte byte0) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setShort(int i, short word0) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setInt(int i, int j) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setLong(int i, long l) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setFloat(int i, float f) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setDouble(int i, double d) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setBigDecimal(int i, BigDecimal bigdecimal) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setString(int i, String s) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setBytes(int i, byte abyte0[]) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setDate(int i, Date date) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setTime(int i, Time time) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setTimestamp(int i, Timestamp timestamp) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setAsciiStream(int i, InputStream inputstream, int j)
		throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setUnicodeStream(int i, InputStream inputstream, int j)
		throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setBinaryStream(int i, InputStream inputstream, int j)
		throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	/**
	 * All three setObject overloads throw whatever the target type or scale arguments are, so a
	 * caller cannot fall back to setObject when a typed setter fails.
	 */
	public void setObject(int i, Object obj, int j, int k) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setObject(int i, Object obj, int j) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setObject(int i, Object obj) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	/**
	 * Package-private, so only code in jdbc.searchserver can create one; it adds no fields and
	 * forwards both arguments unchanged to the SSStatement constructor.
	 */
	SSPreparedStatement(SSConnection ssconnection, int i) throws SQLException
	{
		super(ssconnection, i);
	}

	/**
	 * The first addBatch call fails and nothing is queued, so prepared parameter sets can never be
	 * batched through this class.
	 */
	public void addBatch() throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setCharacterStream(int i, Reader reader, int j)
		throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setRef(int i, Ref ref) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setBlob(int i, Blob blob) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setClob(int i, Clob clob) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setArray(int i, Array array) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	/**
	 * Throws instead of describing the result columns, so column metadata cannot be read before
	 * execution.
	 */
	public ResultSetMetaData getMetaData() throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setDate(int i, Date date, Calendar calendar)
		throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setTime(int i, Time time, Calendar calendar)
		throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setTimestamp(int i, Timestamp timestamp, Calendar calendar)
		throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setNull(int i, int j, String s) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	// Later JDBC versions: not supported

	public void setURL(int parameterIndex, URL x) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	/**
	 * Also throws, so the parameter count cannot be discovered from this object.
	 */
	public ParameterMetaData getParameterMetaData() throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setRowId(int parameterIndex, RowId x) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setNString(int parameterIndex, String x) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setNCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setNClob(int parameterIndex, NClob x) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	/**
	 * Like the older int-length stream setters above, the long-length Clob, Blob and stream
	 * setters from here on never read their length argument; each throws straight away.
	 */
	public void setClob(int parameterIndex, Reader reader, long length) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setBlob(int parameterIndex, InputStream x, long length) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setSQLXML(int parameterIndex, SQLXML x) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	/**
	 * The forms without a length argument behave the same: the stream or reader is never read, and
	 * closing it stays with the caller.
	 */
	public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setNCharacterStream(int parameterIndex, Reader reader) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setClob(int parameterIndex, Reader reader) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	public void setBlob(int parameterIndex, InputStream x) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}

	/**
	 * The last overload throws the "J001" SQLException too, so apart from the constructor no
	 * member of this class changes the statement's state.
	 */
	public void setNClob(int parameterIndex, Reader reader) throws SQLException
	{
		throw new SQLException(SSDriver.getSSMessage("J001"));
	}
}
