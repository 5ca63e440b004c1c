/*
 * Forwards the JDBC 2 ResultSet methods, including scrolling, positioned updates and the getters
 * that take a Calendar or type Map, to the result set held by ForwardingResultSet. Each call goes
 * to getResultSet with no translation, so return values and SQLExceptions come from the driver
 * unchanged. The class also holds a static counter, timeCount, one value shared by every instance,
 * which ExtendedStatementWrapper.setTime reads and writes.
 */
package cat.cis.tuf.server.connector.jdbc.jdbc2;

import cat.cis.tuf.server.connector.jdbc.StatementWrapper;
import cat.cis.tuf.server.connector.jdbc.statement.ForwardingResultSet;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

public class ResultSetWrapper extends ForwardingResultSet {

	/**
	 * Static, so it belongs to the class and not to any one result set; in the shown code only
	 * ExtendedStatementWrapper.setTime changes it.
	 */
	public static int timeCount;

	/**
	 * Hands the driver result set and its owning statement wrapper to ForwardingResultSet;
	 * getResultSet returns that driver result set for every call below.
	 */
	public ResultSetWrapper(ResultSet resultSet, StatementWrapper statement) {
		super(resultSet, statement);
	}

	@Override
	public boolean absolute(int row) throws SQLException {
		// Under JDBC a negative row counts from the end, so absolute(-1) moves to the last row; on
		// a forward-only result set the driver throws instead.
		return this.getResultSet().absolute(row);
	}

	@Override
	public void afterLast() throws SQLException {
		// Moves the cursor past the last row, so a following previous() lands on the last row;
		// this has no effect on an empty result set.
		this.getResultSet().afterLast();
	}

	@Override
	public void beforeFirst() throws SQLException {
		this.getResultSet().beforeFirst();
	}

	@Override
	public void cancelRowUpdates() throws SQLException {
		// Discards updates made with the update methods on the current row, but only those not yet
		// written by updateRow.
		this.getResultSet().cancelRowUpdates();
	}

	@Override
	public void deleteRow() throws SQLException {
		// Deletes the current row from the database as well as from the result set; the driver
		// throws if the cursor is on the insert row.
		this.getResultSet().deleteRow();
	}

	@Override
	public boolean first() throws SQLException {
		return this.getResultSet().first();
	}

	@Override
	public Array getArray(int i) throws SQLException {
		// Column indexes are 1-based, as in all JDBC getters here; the string overloads look
		// columns up by name instead.
		return this.getResultSet().getArray(i);
	}

	@Override
	public Array getArray(String colName) throws SQLException {
		return this.getResultSet().getArray(colName);
	}

	@Override
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		return this.getResultSet().getBigDecimal(columnIndex);
	}

	@Override
	public BigDecimal getBigDecimal(String columnName) throws SQLException {
		return this.getResultSet().getBigDecimal(columnName);
	}

	@Override
	public Blob getBlob(int i) throws SQLException {
		return this.getResultSet().getBlob(i);
	}

	@Override
	public Blob getBlob(String colName) throws SQLException {
		return this.getResultSet().getBlob(colName);
	}

	@Override
	public Reader getCharacterStream(int columnIndex) throws SQLException {
		// Under JDBC the returned reader is tied to the current row and should be read before the
		// cursor moves.
		return this.getResultSet().getCharacterStream(columnIndex);
	}

	@Override
	public Reader getCharacterStream(String columnName) throws SQLException {
		return this.getResultSet().getCharacterStream(columnName);
	}

	@Override
	public Clob getClob(int i) throws SQLException {
		return this.getResultSet().getClob(i);
	}

	@Override
	public Clob getClob(String colName) throws SQLException {
		return this.getResultSet().getClob(colName);
	}

	@Override
	public int getConcurrency() throws SQLException {
		return this.getResultSet().getConcurrency();
	}

	@Override
	public Date getDate(int columnIndex, Calendar cal) throws SQLException {
		// The calendar supplies the time zone the driver uses to build the date when the database
		// value carries none.
		return this.getResultSet().getDate(columnIndex, cal);
	}

	@Override
	public Date getDate(String columnName, Calendar cal) throws SQLException {
		return this.getResultSet().getDate(columnName, cal);
	}

	@Override
	public int getFetchDirection() throws SQLException {
		return this.getResultSet().getFetchDirection();
	}

	@Override
	public int getFetchSize() throws SQLException {
		return this.getResultSet().getFetchSize();
	}

	@Override
	public Object getObject(int i, Map map) throws SQLException {
		// The map tells the driver which Java class to build for each SQL user-defined type name.
		return this.getResultSet().getObject(i, map);
	}

	@Override
	public Object getObject(String colName, Map map) throws SQLException {
		return this.getResultSet().getObject(colName, map);
	}

	@Override
	public Ref getRef(int i) throws SQLException {
		return this.getResultSet().getRef(i);
	}

	@Override
	public Ref getRef(String colName) throws SQLException {
		return this.getResultSet().getRef(colName);
	}

	@Override
	public int getRow() throws SQLException {
		// Gives 0 when there is no current row, such as before the first row or after the last.
		return this.getResultSet().getRow();
	}

	@Override
	public Statement getStatement() throws SQLException {
		return null;
	}

	@Override
	public Time getTime(int columnIndex, Calendar cal) throws SQLException {
		return this.getResultSet().getTime(columnIndex, cal);
	}

	@Override
	public Time getTime(String columnName, Calendar cal) throws SQLException {
		return this.getResultSet().getTime(columnName, cal);
	}

	@Override
	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
		return this.getResultSet().getTimestamp(columnIndex, cal);
	}

	@Override
	public Timestamp getTimestamp(String columnName, Calendar cal) throws SQLException {
		return this.getResultSet().getTimestamp(columnName, cal);
	}

	@Override
	public int getType() throws SQLException {
		// Reports the scrolling type, one of the ResultSet TYPE_ constants, that the driver
		// actually chose, which may differ from the one asked for in createStatement.
		return this.getResultSet().getType();
	}

	@Override
	public void insertRow() throws SQLException {
		// Valid only after moveToInsertRow, once the column values for the new row have been set
		// with the update methods.
		this.getResultSet().insertRow();
	}

	@Override
	public boolean isAfterLast() throws SQLException {
		return this.getResultSet().isAfterLast();
	}

	@Override
	public boolean isBeforeFirst() throws SQLException {
		return this.getResultSet().isBeforeFirst();
	}

	@Override
	public boolean isFirst() throws SQLException {
		return this.getResultSet().isFirst();
	}

	@Override
	public boolean isLast() throws SQLException {
		return this.getResultSet().isLast();
	}

	@Override
	public boolean last() throws SQLException {
		return this.getResultSet().last();
	}

	@Override
	public void moveToCurrentRow() throws SQLException {
		// Returns to the row the cursor was on before moveToInsertRow; anywhere else the call does
		// nothing.
		this.getResultSet().moveToCurrentRow();
	}

	@Override
	public void moveToInsertRow() throws SQLException {
		// The insert row is a buffer: its values go to the database only when insertRow runs.
		this.getResultSet().moveToInsertRow();
	}

	@Override
	public boolean previous() throws SQLException {
		return this.getResultSet().previous();
	}

	@Override
	public void refreshRow() throws SQLException {
		this.getResultSet().refreshRow();
	}

	@Override
	public boolean relative(int rows) throws SQLException {
		// relative(0) is valid and leaves the cursor where it is; moving beyond either end leaves
		// the cursor before the first or after the last row and returns false.
		return this.getResultSet().relative(rows);
	}

	@Override
	public boolean rowDeleted() throws SQLException {
		// Whether a deletion is visible here depends on the driver;
		// DatabaseMetaData.deletesAreDetected reports whether this method can ever return true.
		return this.getResultSet().rowDeleted();
	}

	@Override
	public boolean rowInserted() throws SQLException {
		return this.getResultSet().rowInserted();
	}

	@Override
	public boolean rowUpdated() throws SQLException {
		return this.getResultSet().rowUpdated();
	}

	@Override
	public void setFetchDirection(int direction) throws SQLException {
		// A hint to the driver, such as ResultSet.FETCH_REVERSE; the driver may ignore it or throw
		// on a forward-only result set.
		this.getResultSet().setFetchDirection(direction);
	}

	@Override
	public void setFetchSize(int rows) throws SQLException {
		this.getResultSet().setFetchSize(rows);
	}

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
		// The driver reads length bytes from the stream; the stream's content is not checked here.
		this.getResultSet().updateAsciiStream(columnIndex, x, length);
	}

	@Override
	public void updateAsciiStream(String columnName, InputStream x, int length) throws SQLException {
		this.getResultSet().updateAsciiStream(columnName, x, length);
	}

	@Override
	public void updateBigDecimal(int columnIndex, BigDecimal b) throws SQLException {
		// Each update method changes only the current row or the insert row in memory; nothing
		// reaches the database until updateRow or insertRow runs.
		this.getResultSet().updateBigDecimal(columnIndex, b);
	}

	@Override
	public void updateBigDecimal(String columnName, BigDecimal b) throws SQLException {
		this.getResultSet().updateBigDecimal(columnName, b);
	}

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
		this.getResultSet().updateBinaryStream(columnIndex, x, length);
	}

	@Override
	public void updateBinaryStream(String columnName, InputStream x, int length) throws SQLException {
		this.getResultSet().updateBinaryStream(columnName, x, length);
	}

	@Override
	public void updateBoolean(int columnIndex, boolean x) throws SQLException {
		this.getResultSet().updateBoolean(columnIndex, x);
	}

	@Override
	public void updateBoolean(String columnName, boolean x) throws SQLException {
		this.getResultSet().updateBoolean(columnName, x);
	}

	@Override
	public void updateByte(int columnIndex, byte x) throws SQLException {
		this.getResultSet().updateByte(columnIndex, x);
	}

	@Override
	public void updateByte(String columnName, byte x) throws SQLException {
		this.getResultSet().updateByte(columnName, x);
	}

	@Override
	public void updateBytes(int columnIndex, byte[] x) throws SQLException {
		this.getResultSet().updateBytes(columnIndex, x);
	}

	@Override
	public void updateBytes(String columnName, byte[] x) throws SQLException {
		this.getResultSet().updateBytes(columnName, x);
	}

	@Override
	public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
		this.getResultSet().updateCharacterStream(columnIndex, x, length);
	}

	@Override
	public void updateCharacterStream(String columnName, Reader reader, int length) throws SQLException {
		this.getResultSet().updateCharacterStream(columnName, reader, length);
	}

	@Override
	public void updateDate(int columnIndex, Date x) throws SQLException {
		this.getResultSet().updateDate(columnIndex, x);
	}

	@Override
	public void updateDate(String columnName, Date x) throws SQLException {
		this.getResultSet().updateDate(columnName, x);
	}

	@Override
	public void updateDouble(int columnIndex, double x) throws SQLException {
		this.getResultSet().updateDouble(columnIndex, x);
	}

	@Override
	public void updateDouble(String columnName, double x) throws SQLException {
		this.getResultSet().updateDouble(columnName, x);
	}

	@Override
	public void updateFloat(int columnIndex, float x) throws SQLException {
		this.getResultSet().updateFloat(columnIndex, x);
	}

	@Override
	public void updateFloat(String columnName, float x) throws SQLException {
		this.getResultSet().updateFloat(columnName, x);
	}

	@Override
	public void updateInt(int columnIndex, int x) throws SQLException {
		this.getResultSet().updateInt(columnIndex, x);
	}

	@Override
	public void updateInt(String columnName, int x) throws SQLException {
		this.getResultSet().updateInt(columnName, x);
	}

	@Override
	public void updateLong(int columnIndex, long x) throws SQLException {
		this.getResultSet().updateLong(columnIndex, x);
	}

	@Override
	public void updateLong(String columnName, long x) throws SQLException {
		this.getResultSet().updateLong(columnName, x);
	}

	@Override
	public void updateNull(int columnIndex) throws SQLException {
		this.getResultSet().updateNull(columnIndex);
	}

	@Override
	public void updateNull(String columnName) throws SQLException {
		this.getResultSet().updateNull(columnName);
	}

	@Override
	public void updateObject(int columnIndex, Object x) throws SQLException {
		this.getResultSet().updateObject(columnIndex, x);
	}

	@Override
	public void updateObject(int columnIndex, Object x, int scale) throws SQLException {
		// The scale counts digits after the decimal point and applies only to DECIMAL and NUMERIC
		// values; other types ignore it.
		this.getResultSet().updateObject(columnIndex, x, scale);
	}

	@Override
	public void updateObject(String columnName, Object x) throws SQLException {
		this.getResultSet().updateObject(columnName, x);
	}

	@Override
	public void updateObject(String columnName, Object x, int scale) throws SQLException {
		this.getResultSet().updateObject(columnName, x, scale);
	}

	@Override
	public void updateRow() throws SQLException {
		// Writes the pending updates of the current row to the database; the driver throws if the
		// cursor is on the insert row.
		this.getResultSet().updateRow();
	}

	@Override
	public void updateShort(int columnIndex, short x) throws SQLException {
		this.getResultSet().updateShort(columnIndex, x);
	}

	@Override
	public void updateShort(String columnName, short x) throws SQLException {
		this.getResultSet().updateShort(columnName, x);
	}

	@Override
	public void updateString(int columnIndex, String x) throws SQLException {
		this.getResultSet().updateString(columnIndex, x);
	}

	@Override
	public void updateString(String columnName, String x) throws SQLException {
		this.getResultSet().updateString(columnName, x);
	}

	@Override
	public void updateTime(int columnIndex, Time x) throws SQLException {
		this.getResultSet().updateTime(columnIndex, x);
	}

	@Override
	public void updateTime(String columnName, Time x) throws SQLException {
		this.getResultSet().updateTime(columnName, x);
	}

	@Override
	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
		this.getResultSet().updateTimestamp(columnIndex, x);
	}

	@Override
	public void updateTimestamp(String columnName, Timestamp x) throws SQLException {
		this.getResultSet().updateTimestamp(columnName, x);
	}

}
