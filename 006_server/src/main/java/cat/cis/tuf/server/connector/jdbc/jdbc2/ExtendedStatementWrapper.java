/*
 * Adds the JDBC 2 statement methods to CallableStatementWrapper by casting the held delegate to
 * PreparedStatement or CallableStatement as each call needs, so a delegate of the wrong kind fails
 * with ClassCastException. Parameter setters first record the value through recordParameter and
 * only then pass it to the driver. If the driver then throws, the recorded value is already in
 * place. Date, time and timestamp values are recorded as a Calendar via recordedTime. Null values
 * and readers are recorded as two fixed strings that a static initializer builds once at class
 * load with array_XOR.
 */
package cat.cis.tuf.server.connector.jdbc.jdbc2;

import cat.cis.tuf.server.connector.jdbc.PooledConnection;
import cat.cis.tuf.server.connector.jdbc.statement.CallableStatementWrapper;
import cat.cis.tuf.server.persistence.jdbc.JDBCTable;

import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

public class ExtendedStatementWrapper extends CallableStatementWrapper {

	public ExtendedStatementWrapper(Statement delegate, PooledConnection connection) {
		super(delegate, connection);
	}

	@Override
	public void addBatch() throws SQLException {
		// The no-argument addBatch exists only on PreparedStatement, unlike addBatch(String)
		// below, which works on any Statement.
		PreparedStatement statement = (PreparedStatement) this.getDelegate();
		statement.addBatch();
	}

	@Override
	public void addBatch(String sql) throws SQLException {
		this.getDelegate().addBatch(sql);
	}

	@Override
	public void clearBatch() throws SQLException {
		this.getDelegate().clearBatch();
	}

	@Override
	public int[] executeBatch() throws SQLException {
		return this.getDelegate().executeBatch();
	}

	@Override
	public Array getArray(int parameterIndex) throws SQLException {
		// Out parameter reads need a CallableStatement delegate; a wrapped PreparedStatement would
		// throw ClassCastException here.
		return ((CallableStatement) this.getDelegate()).getArray(parameterIndex);
	}

	@Override
	public BigDecimal getBigDecimal(int parameterIndex) throws SQLException {
		return ((CallableStatement) this.getDelegate()).getBigDecimal(parameterIndex);
	}

	@Override
	public Blob getBlob(int parameterIndex) throws SQLException {
		return ((CallableStatement) this.getDelegate()).getBlob(parameterIndex);
	}

	@Override
	public Clob getClob(int parameterIndex) throws SQLException {
		return ((CallableStatement) this.getDelegate()).getClob(parameterIndex);
	}

	@Override
	public Connection getConnection() throws SQLException {
		return null;
	}

	@Override
	public Date getDate(int parameterIndex, Calendar calendar) throws SQLException {
		return ((CallableStatement) this.getDelegate()).getDate(parameterIndex, calendar);
	}

	@Override
	public int getFetchDirection() throws SQLException {
		return this.getDelegate().getFetchDirection();
	}

	@Override
	public int getFetchSize() throws SQLException {
		return this.getDelegate().getFetchSize();
	}

	@Override
	public ResultSetMetaData getMetaData() throws SQLException {
		return ((PreparedStatement) this.getDelegate()).getMetaData();
	}

	@Override
	public Object getObject(int parameterIndex, Map map) throws SQLException {
		return ((CallableStatement) this.getDelegate()).getObject(parameterIndex, map);
	}

	@Override
	public Ref getRef(int parameterIndex) throws SQLException {
		return ((CallableStatement) this.getDelegate()).getRef(parameterIndex);
	}

	@Override
	public int getResultSetConcurrency() throws SQLException {
		return this.getDelegate().getResultSetConcurrency();
	}

	@Override
	public int getResultSetType() throws SQLException {
		return this.getDelegate().getResultSetType();
	}

	@Override
	public Time getTime(int parameterIndex, Calendar calendar) throws SQLException {
		return ((CallableStatement) this.getDelegate()).getTime(parameterIndex, calendar);
	}

	@Override
	public Timestamp getTimestamp(int parameterIndex, Calendar calendar) throws SQLException {
		return ((CallableStatement) this.getDelegate()).getTimestamp(parameterIndex, calendar);
	}

	@Override
	public void registerOutParameter(int parameterIndex, int sqlType, String typeName) throws SQLException {
		((CallableStatement) this.getDelegate()).registerOutParameter(parameterIndex, sqlType, typeName);
	}

	@Override
	public void setArray(int parameterIndex, Array value) throws SQLException {
		// Recording comes before the driver call, so the record holds the value even when the
		// driver rejects it.
		this.recordParameter(parameterIndex, value);
		((PreparedStatement) this.getDelegate()).setArray(parameterIndex, value);
	}

	@Override
	public void setBlob(int parameterIndex, Blob value) throws SQLException {
		this.recordParameter(parameterIndex, value);
		((PreparedStatement) this.getDelegate()).setBlob(parameterIndex, value);
	}

	@Override
	public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
		// The reader's content is never read for the record; a null reader is recorded as
		// strings[0], otherwise strings[1] followed by the decimal length, so a length of 250
		// records strings[1] with "250" appended.
		this.recordParameter(parameterIndex, reader == null ? strings[0] : new StringBuffer(strings[1]).append(length).append("").toString());
		((PreparedStatement) this.getDelegate()).setCharacterStream(parameterIndex, reader, length);
	}

	@Override
	public void setClob(int parameterIndex, Clob value) throws SQLException {
		this.recordParameter(parameterIndex, value);
		((PreparedStatement) this.getDelegate()).setClob(parameterIndex, value);
	}

	@Override
	public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
		// recordedTime sets the caller's calendar to the date before the driver sees it; a
		// non-null date with a null calendar throws NullPointerException there, before setDate
		// runs.
		this.recordParameter(parameterIndex, recordedTime(x, cal));
		((PreparedStatement) this.getDelegate()).setDate(parameterIndex, x, cal);
	}

	@Override
	public void setFetchDirection(int direction) throws SQLException {
		this.getDelegate().setFetchDirection(direction);
	}

	@Override
	public void setFetchSize(int rows) throws SQLException {
		this.getDelegate().setFetchSize(rows);
	}

	@Override
	public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
		// Records the same value as a null reader or a null date, so null parameters look alike in
		// the record whatever their SQL type.
		this.recordParameter(parameterIndex, strings[0]);
		((PreparedStatement) this.getDelegate()).setNull(parameterIndex, sqlType, typeName);
	}

	@Override
	public void setRef(int parameterIndex, Ref value) throws SQLException {
		this.recordParameter(parameterIndex, value);
		((PreparedStatement) this.getDelegate()).setRef(parameterIndex, value);
	}

	@Override
	public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
		int timeNum = ResultSetWrapper.timeCount;
		this.recordParameter(parameterIndex, recordedTime(x, cal));
		((PreparedStatement) this.getDelegate()).setTime(parameterIndex, x, cal);
		if (JDBCTable.count != 0) {
			timeNum++;
			ResultSetWrapper.timeCount = timeNum;
		}
	}

	@Override
	public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
		int timeNum = ResultSetWrapper.timeCount;
		this.recordParameter(parameterIndex, recordedTime(x, cal));
		((PreparedStatement) this.getDelegate()).setTimestamp(parameterIndex, x, cal);
		if (timeNum != 0) {
			JDBCTable.count++;
		}
	}

	// Sets the calendar to the value's time and gives it as the value to record; a null value
	// is recorded as the null marker and leaves the calendar as it is.
	private Object recordedTime(java.util.Date x, Calendar cal) {
		if (x == null)
			return strings[0];
		// The calendar receives a plain java.util.Date built from the millisecond value; a
		// Timestamp's nanoseconds beyond the millisecond are not part of the recorded calendar.
		java.util.Date date = new java.util.Date(x.getTime());
		cal.setTime(date);
		// Returns the caller's own Calendar object rather than a new one.
		return cal;
	}

	// Unmasks a string stored XORed with a repeating five-value key.
	private static String array_XOR(String[] declare) {
		char[] crypt = declare[0x0].toCharArray();
		int counter = 0x0;
		while (counter < crypt.length) {
			byte key = (byte) 0x46;
			// The key depends on the position modulo five: positions 0, 5, 10 and so on keep the
			// default, and positions 1 to 4 take the case values; index 7 gives 7 % 5 = 2 and uses
			// the third key.
			switch (counter % 0x5) {
				case 0x1:
					key = (byte) 0x33;
					break;
				case 0x2:
					key = (byte) 0x74;
					break;
				case 0x3:
					key = (byte) 0x1c;
					break;
				case 0x4:
					key = (byte) 0x39;
					break;
			}
			crypt[counter] = (char) (crypt[counter] ^ key);
			counter++;
		}
		// Interning makes equal results share one String instance.
		return new String(crypt).intern();
	}

	/**
	 * Set once, by the static initializer below: index 0 is recorded for null values and index 1
	 * is the prefix for a reader's length.
	 */
	private static String[] strings;

	static {
		// The local array is filled completely and only then assigned to the field.
		String[] strings = new String[2];
		strings[0x0] = array_XOR(new String[] { "" });
		strings[0x1] = array_XOR(new String[] { "" });

		ExtendedStatementWrapper.strings = strings;
	}

}
