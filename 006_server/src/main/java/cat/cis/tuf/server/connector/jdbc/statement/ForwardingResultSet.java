/*
 * Presents a JDBC ResultSet as a forward-only, read-only cursor by overriding every ResultSet
 * method with one of two bodies: a one-line forward to the object returned by the inherited
 * delegate(), or a throw of UnsupportedOperationException. The forwarded set is next(), the typed
 * column getters by index or name, findColumn, getCursorName, getMetaData, getWarnings,
 * clearWarnings and wasNull. Scrolling, position queries, every update method, fetch tuning,
 * Calendar and Map overloads, and Blob, Clob, Array, Ref and URL access all throw. The exception
 * text comes from a two-entry table filled once by the static initializer, so it is ready before
 * any instance method can run.
 */
package cat.cis.tuf.server.connector.jdbc.statement;

import cat.cis.tuf.server.connector.jdbc.BaseResultSet;
import cat.cis.tuf.server.connector.jdbc.StatementWrapper;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * No override keeps state of its own: a forwarding method passes its arguments through unchanged
 * and returns the delegate's result as is, so behaviour on bad column indexes, unknown names or
 * closed cursors is whatever delegate() gives.
 */
public class ForwardingResultSet extends BaseResultSet {

	public static boolean enabled;

	/**
	 * Entry 0 is the text for nearly every unsupported call; entry 1 is used only by getURL and by
	 * updateRef, updateBlob, updateClob and updateArray. Nothing after the static initializer
	 * assigns this array.
	 */
	private static String[] messages;

	static {
		// Both entries are decoded into a local array and published in one assignment, so messages
		// never holds a half-filled table; if decode threw here, class initialization would fail
		// with an ExceptionInInitializerError.
		String[] decoded = new String[2];
		decoded[0] = decode("");
		decoded[1] = decode("");
		messages = decoded;
	}

	// XORs each character with a key that cycles every five positions
	private static String decode(String encoded) {
		// toCharArray works on a copy, so the argument string is left as it was. The key repeats
		// with period five, for example index 0 and index 5 both use 107 and index 7 uses 29.
		// Because XOR with the same key twice restores the character, this one routine both
		// encodes and decodes.
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
				case 0:
					key = 107;
					break;
				case 1:
					key = 47;
					break;
				case 2:
					key = 29;
					break;
				case 3:
					key = 11;
					break;
				default:
					key = 31;
					break;
			}
			// The cast is needed because ^ promotes both char operands to int; every key is below
			// 128, so only the low seven bits of a character can change.
			chars[index] = (char) (chars[index] ^ key);
		}
		// intern() returns the pooled canonical instance, so equal decoded texts share one String
		// object.
		return new String(chars).intern();
	}

	/**
	 * Every unsupported method throws the unchecked UnsupportedOperationException rather than
	 * SQLException, so callers that only catch SQLException will not handle these failures.
	 */
	public boolean absolute(int row) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void afterLast() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void beforeFirst() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void cancelRowUpdates() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void clearWarnings() throws SQLException {
		// Clears the warning chain on the delegate itself, so a later getWarnings here sees the
		// cleared state.
		delegate().clearWarnings();
	}

	public void deleteRow() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	/**
	 * Name-to-index lookup follows the delegate's own rules, such as case handling and which
	 * column wins when names repeat.
	 */
	public int findColumn(String arg0) throws SQLException {
		return delegate().findColumn(arg0);
	}

	public boolean first() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public Array getArray(int i) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public Array getArray(String colName) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	/**
	 * The returned stream belongs to the delegate's current row; under the JDBC contract it may be
	 * closed once another column is read or the cursor moves, so read it fully first.
	 */
	public InputStream getAsciiStream(int columnIndex) throws SQLException {
		return delegate().getAsciiStream(columnIndex);
	}

	public InputStream getAsciiStream(String columnName) throws SQLException {
		return delegate().getAsciiStream(columnName);
	}

	/**
	 * The scale-free BigDecimal getters throw, while the deprecated overloads taking a scale
	 * forward; callers must pass a scale, for example 2 to get two digits after the decimal point.
	 */
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	/**
	 * Both arguments go through untouched, so any rounding to the given scale is done by the
	 * delegate, not here.
	 */
	public BigDecimal getBigDecimal(int columnIndex, int scale)
			throws SQLException {
		return delegate().getBigDecimal(columnIndex, scale);
	}

	public BigDecimal getBigDecimal(String columnName) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public BigDecimal getBigDecimal(String columnName, int scale)
			throws SQLException {
		return delegate().getBigDecimal(columnName, scale);
	}

	public InputStream getBinaryStream(int columnIndex) throws SQLException {
		return delegate().getBinaryStream(columnIndex);
	}

	public InputStream getBinaryStream(String columnName) throws SQLException {
		return delegate().getBinaryStream(columnName);
	}

	/**
	 * Blob columns cannot be read as Blob objects here; getBytes or getBinaryStream, which
	 * forward, are the supported route to the same data.
	 */
	public Blob getBlob(int i) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public Blob getBlob(String colName) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public boolean getBoolean(int columnIndex) throws SQLException {
		return delegate().getBoolean(columnIndex);
	}

	public boolean getBoolean(String columnName) throws SQLException {
		return delegate().getBoolean(columnName);
	}

	public byte getByte(int columnIndex) throws SQLException {
		return delegate().getByte(columnIndex);
	}

	public byte getByte(String columnName) throws SQLException {
		return delegate().getByte(columnName);
	}

	public byte[] getBytes(int columnIndex) throws SQLException {
		return delegate().getBytes(columnIndex);
	}

	public byte[] getBytes(String columnName) throws SQLException {
		return delegate().getBytes(columnName);
	}

	/**
	 * Character streams throw, but getAsciiStream and getUnicodeStream forward, so text columns
	 * can still be streamed as bytes.
	 */
	public Reader getCharacterStream(int columnIndex) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public Reader getCharacterStream(String columnName) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public Clob getClob(int i) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public Clob getClob(String colName) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	/**
	 * The concurrency mode is not reported, even though every update method throws and the cursor
	 * is effectively read-only; getType below throws the same way.
	 */
	public int getConcurrency() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public String getCursorName() throws SQLException {
		return delegate().getCursorName();
	}

	/**
	 * Only the plain date getters forward; the Calendar overloads throw, so any time-zone
	 * adjustment must be done by the caller on the returned value.
	 */
	public Date getDate(int columnIndex) throws SQLException {
		return delegate().getDate(columnIndex);
	}

	public Date getDate(int i, Calendar cal) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public Date getDate(String columnName) throws SQLException {
		return delegate().getDate(columnName);
	}

	public Date getDate(String colName, Calendar cal) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public double getDouble(int columnIndex) throws SQLException {
		return delegate().getDouble(columnIndex);
	}

	public double getDouble(String columnName) throws SQLException {
		return delegate().getDouble(columnName);
	}

	/**
	 * Fetch direction and fetch size can be neither read nor set, so fetching stays under the
	 * delegate's control.
	 */
	public int getFetchDirection() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public int getFetchSize() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public float getFloat(int columnIndex) throws SQLException {
		return delegate().getFloat(columnIndex);
	}

	public float getFloat(String columnName) throws SQLException {
		return delegate().getFloat(columnName);
	}

	public int getInt(int columnIndex) throws SQLException {
		return  delegate().getInt(columnIndex);
	}

	public int getInt(String columnName) throws SQLException {
		return delegate().getInt(columnName);
	}

	public long getLong(int columnIndex) throws SQLException {
		return delegate().getLong(columnIndex);
	}

	public long getLong(String columnName) throws SQLException {
		return delegate().getLong(columnName);
	}

	/**
	 * Metadata comes straight from the delegate, so column counts and names match the indexes
	 * accepted by the forwarded getters.
	 */
	public ResultSetMetaData getMetaData() throws SQLException {
		return delegate().getMetaData();
	}

	/**
	 * Type mapping for getObject is the delegate's default; the overloads taking a type Map throw.
	 */
	public Object getObject(int columnIndex) throws SQLException {
		return delegate().getObject(columnIndex);
	}

	/**
	 * The raw Map type matches the older ResultSet signature this override implements.
	 */
	public Object getObject(int i, Map map) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public Object getObject(String columnName) throws SQLException {
		return delegate().getObject(columnName);
	}

	public Object getObject(String colName, Map map) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public Ref getRef(int i) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public Ref getRef(String colName) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	/**
	 * No row counter is kept, so the current row number is unavailable; callers that need it must
	 * count next() calls themselves.
	 */
	public int getRow() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public short getShort(int columnIndex) throws SQLException {
		return delegate().getShort(columnIndex);
	}

	public short getShort(String columnName) throws SQLException {
		return delegate().getShort(columnName);
	}

	/**
	 * The statement is not returned through this call, even though one is passed to the
	 * constructor.
	 */
	public Statement getStatement() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public String getString(int columnIndex) throws SQLException {
		return delegate().getString(columnIndex);
	}

	public String getString(String columnName) throws SQLException {
		return delegate().getString(columnName);
	}

	public Time getTime(int columnIndex) throws SQLException {
		return delegate().getTime(columnIndex);
	}

	public Time getTime(int i, Calendar cal) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public Time getTime(String columnName) throws SQLException {
		return delegate().getTime(columnName);
	}

	public Time getTime(String colName, Calendar cal) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public Timestamp getTimestamp(int columnIndex) throws SQLException {
		return delegate().getTimestamp(columnIndex);
	}

	public Timestamp getTimestamp(int i, Calendar cal) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public Timestamp getTimestamp(String columnName) throws SQLException {
		return delegate().getTimestamp(columnName);
	}

	public Timestamp getTimestamp(String colName, Calendar cal)
			throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public int getType() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public InputStream getUnicodeStream(int columnIndex) throws SQLException {
		return delegate().getUnicodeStream(columnIndex);
	}

	public InputStream getUnicodeStream(String columnName) throws SQLException {
		return delegate().getUnicodeStream(columnName);
	}

	/**
	 * Returns the delegate's warning chain unchanged, or whatever the delegate returns when it has
	 * none.
	 */
	public SQLWarning getWarnings() throws SQLException {
		return delegate().getWarnings();
	}

	public void insertRow() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public boolean isAfterLast() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public boolean isBeforeFirst() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public boolean isFirst() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public boolean isLast() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public boolean last() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void moveToCurrentRow() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void moveToInsertRow() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	/**
	 * This is the only way to move the cursor. It starts before the first row, so next() must
	 * return true once before any getter is called, and it returns false after the last row.
	 */
	public boolean next() throws SQLException {
		return delegate().next();
	}

	/**
	 * No backward or random movement exists here, so each row can be visited at most once.
	 */
	public boolean previous() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void refreshRow() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public boolean relative(int rows) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	/**
	 * Row-change detection throws along with the rest of the update support.
	 */
	public boolean rowDeleted() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public boolean rowInserted() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public boolean rowUpdated() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	/**
	 * The setter throws like the getter above, so a requested direction cannot be passed to the
	 * delegate.
	 */
	public void setFetchDirection(int direction) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void setFetchSize(int rows) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);

	}

	/**
	 * From here through updateTimestamp every update method throws with entry 0, so no value is
	 * ever written back through this cursor.
	 */
	public void updateAsciiStream(int columnIndex, InputStream x, int length)
			throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateAsciiStream(String columnName, InputStream x, int length)
			throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateBigDecimal(int columnIndex, BigDecimal x)
			throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateBigDecimal(String columnName, BigDecimal x)
			throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateBinaryStream(int columnIndex, InputStream x, int length)
			throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateBinaryStream(String columnName, InputStream x, int length)
			throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateBoolean(int columnIndex, boolean x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateBoolean(String columnName, boolean x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateByte(int columnIndex, byte x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateByte(String columnName, byte x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);

	}

	public void updateBytes(int columnIndex, byte[] x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateBytes(String columnName, byte[] x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateCharacterStream(int columnIndex, Reader x, int length)
			throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateCharacterStream(String columnName, Reader reader,
			int length) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateDate(int columnIndex, Date x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateDate(String columnName, Date x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateDouble(int columnIndex, double x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateDouble(String columnName, double x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateFloat(int columnIndex, float x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateFloat(String columnName, float x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateInt(int columnIndex, int x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateInt(String columnName, int x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateLong(int columnIndex, long x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateLong(String columnName, long x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	/**
	 * Setting a column to SQL NULL is rejected the same way as every other update.
	 */
	public void updateNull(int columnIndex) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateNull(String columnName) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateObject(int columnIndex, Object x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateObject(int columnIndex, Object x, int scale)
			throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateObject(String columnName, Object x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateObject(String columnName, Object x, int scale)
			throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	/**
	 * updateRow throws like insertRow and deleteRow above, so moveToInsertRow followed by
	 * insertRow cannot be used either.
	 */
	public void updateRow() throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateShort(int columnIndex, short x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);

	}

	public void updateShort(String columnName, short x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateString(int columnIndex, String x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateString(String columnName, String x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateTime(int columnIndex, Time x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateTime(String columnName, Time x) throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateTimestamp(int columnIndex, Timestamp x)
			throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	public void updateTimestamp(String columnName, Timestamp x)
			throws SQLException {
		throw new UnsupportedOperationException(messages[0]);
	}

	/**
	 * wasNull reports on the last column read by the delegate; because every supported getter
	 * forwards to the same delegate, it must be called right after the getter whose value it
	 * checks.
	 */
	public boolean wasNull() throws SQLException {
		return delegate().wasNull();
	}

	/**
	 * This method and the update methods below use entry 1 of messages instead of entry 0.
	 */
	public URL getURL(int columnIndex) throws SQLException {
		throw new UnsupportedOperationException(messages[1]);
	}

	public URL getURL(String columnName) throws SQLException {
		throw new UnsupportedOperationException(messages[1]);
	}

	/**
	 * Ref updates fail like the Ref getters earlier, but with entry 1 as the message.
	 */
	public void updateRef(int columnIndex, Ref x) throws SQLException {
		throw new UnsupportedOperationException(messages[1]);
	}

	public void updateRef(String columnName, Ref x) throws SQLException {
		throw new UnsupportedOperationException(messages[1]);

	}

	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		throw new UnsupportedOperationException(messages[1]);
	}

	public void updateBlob(String columnName, Blob x) throws SQLException {
		throw new UnsupportedOperationException(messages[1]);
	}

	public void updateClob(int columnIndex, Clob x) throws SQLException {
		throw new UnsupportedOperationException(messages[1]);
	}

	public void updateClob(String columnName, Clob x) throws SQLException {
		throw new UnsupportedOperationException(messages[1]);
	}

	/**
	 * Array updates fail with entry 1, while the Array getters use entry 0.
	 */
	public void updateArray(int columnIndex, Array x) throws SQLException {
		throw new UnsupportedOperationException(messages[1]);
	}

	public void updateArray(String columnName, Array x) throws SQLException {
		throw new UnsupportedOperationException(messages[1]);
	}

	/**
	 * Both arguments are handed to BaseResultSet and nothing is stored in this class; the
	 * forwarding methods reach the wrapped result set only through the inherited delegate().
	 */
	public ForwardingResultSet(ResultSet delegate, StatementWrapper statement) {
		super(delegate, statement);
	}

}
