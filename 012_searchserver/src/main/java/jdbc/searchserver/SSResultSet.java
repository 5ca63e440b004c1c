/*
 * Exposes the rows of one SSStatement's server cursor through java.sql.ResultSet. Every cursor
 * move that reaches the server goes through absolute, as one sqlExtendedFetch call. The object
 * keeps only the row number, an after-last flag and a closed flag, and asks the statement for the
 * row count whenever a move or test needs it. Column reads also go to the statement, using the
 * ODBC C types for character, binary and 4-byte integer data, and record in wasNull whether a
 * value came back. Each call returns an SSParmBlock whose rc goes to statement.handleErrors before
 * its values are used. The methods from getBoolean to isWrapperFor all throw.
 */
package jdbc.searchserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 *  <b>A SearchServer JDBC driver result set.</b>
 *
 *   SSResultSet implements the JDBC ResultSet interface over the result
 *   of one SSStatement. Rows are fetched by absolute position
 *   (SQLExtendedFetch) and column values are read with SQLGetData,
 *   in chunks of BUFFER_SIZE bytes.
 *
 *   @see SSStatement
 */
public class SSResultSet implements ResultSet {
/**
 * Size of the buffer passed to each SQLGetData call.
 */
static final int BUFFER_SIZE=4096;
/**
 * The statement whose server cursor supplies the rows; every fetch, row count and column read is a
 * call on it, so this object holds no row data of its own.
 */
SSStatement statement;
/**
 * Fixed at construction; findColumn scans from 1 up to this value.
 */
private short columns;
/**
 * The 1-based number of the current row, 0 before the first row.
 */
private int row;
/**
 * True after a move past the last row; while set, row is 0 and the cursor counts as after the last
 * row rather than before the first.
 */
private boolean afterLast;
/**
 * Set by getString, getBytes, getInt and the stream getters, and read only by wasNull(); cursor
 * moves do not clear it.
 */
private boolean wasNull;
/**
 * Set only by close(); once true, abortIfClosed fails every method that calls it.
 */
private boolean closed;


/**
 * Starts before the first row and fetches nothing; column reads made before any cursor move are
 * sent to the statement without a prior fetch.
 */
SSResultSet(SSStatement stmt,short columns) throws SQLException {
    statement=stmt;
    this.columns=columns;
    row=0;
    afterLast=false;
    wasNull=false;
    closed=false;
}

  /**
   *  This is a SearchServer JDBC extension.
   *  @return the number of columns in this result set
   */
  public int getColumnCount() throws SQLException {
    // Does not check the closed state, so it still answers after close.
    return columns;
  }

  /**
   *  This is a SearchServer JDBC extension.
   *  @return the number of rows in this result set (ODBC SQLRowCount)
   */
  public int getRowCount() throws SQLException {
    // Each call asks the server again; the count is not cached.
    return rowCount();
  }

  /**
   * One round trip to the statement on every call, so callers such as isLast and afterLast pay for
   * it each time; pb.v1 carries the count.
   */
  private int rowCount() throws SQLException {
    abortIfClosed();
    SSParmBlock pb=statement.sqlRowCount();
    statement.handleErrors(pb.rc);
    return pb.v1;
  }

  public void close() throws SQLException {
    // The server cursor belongs to the statement, which closes it on its next execute or close.
    closed=true;
  }

  /**
   * Reports only the local flag; a closed connection is detected by abortIfClosed, not here.
   */
  public boolean isClosed() throws SQLException {
    return closed;
  }

  /**
   * Throws once this result set or its connection is closed; the statement closes its result set
   * when it runs the next statement or is closed itself.
   */
  private void abortIfClosed() throws SQLException {
    // The connection is checked before the local flag, so its error comes first when both are
    // closed.
    statement.abortIfConnectionClosed();
    if(closed)
        throw new SQLException(SSDriver.getSSMessage("24000"));
  }

  /**
   * Refers to the last column read on this result set, whatever column or row that was.
   */
  public boolean wasNull() throws SQLException {
    return wasNull;
  }

  public Statement getStatement() throws SQLException {
    return statement;
  }

  //*******************************************************************/
  // Cursor
  //*******************************************************************/

  /**
   * Moves to the given row; a negative row counts back from the last row (-1 is the last row).
   * Row 0 and rows before it leave the cursor before the first row, rows past the last one leave
   * it after the last row.
   */
  public boolean absolute(int row) throws SQLException {
    abortIfClosed();
    // Example with 10 rows: -1 becomes 10+1-1 = 10, the last row; -10 becomes 1; -12 becomes -1
    // and is clamped to 0, before the first row.
    if(row<0) {
        row=rowCount()+1+row;
        if(row<0)
            row=0;
    }
    // A single row is requested by its absolute number; handleErrors sees the return code before
    // success is judged.
    SSParmBlock pb=statement.sqlExtendedFetch(row);
    statement.handleErrors(pb.rc);
    // Called after every fetch, hit or miss, before any column can be read at the new position.
    statement.resetColUTF8();
    // A move counts only when the server returned rc 0 and exactly one row; any other outcome
    // leaves the cursor off the rows.
    if(pb.rc==0&&pb.v1==1) {
        this.row=row;
        afterLast=false;
        return true;
    }
    // On a miss, row goes to 0 and afterLast records which end the cursor is at: absolute(11) on
    // 10 rows sets it and absolute(0) clears it. So a miss never leaves a stale row number.
    this.row=0;
    afterLast=(row>0);
    return false;
  }

  public boolean relative(int rows) throws SQLException {
    // After the last row, the base is one past the count: with 10 rows, relative(-1) targets 11-1
    // = 10 and relative(-3) targets 8. A negative target is clamped to 0, so it stays before the
    // first row instead of counting back from the end.
    int target=(afterLast ? rowCount()+1 : row)+rows;
    return absolute(target<0 ? 0 : target);
  }

  public boolean next() throws SQLException {
    // Checked before the afterLast test, so a closed result set throws instead of returning false.
    abortIfClosed();
    // Past the end no fetch is sent. next() from row 10 of 10 calls absolute(11), which misses and
    // sets afterLast, and every later call stops here.
    if(afterLast)
        return false;
    return absolute(row+1);
  }

  public boolean previous() throws SQLException {
    // From after the last row this fetches the last row through the negative form; from row 1 or
    // before the first row it passes 0 to absolute.
    if(afterLast)
        return absolute(-1);
    return absolute(row>0 ? row-1 : 0);
  }

  public boolean first() throws SQLException {
    return absolute(1);
  }

  public boolean last() throws SQLException {
    // Uses the negative form, so absolute looks up the row count first.
    return absolute(-1);
  }

  public void beforeFirst() throws SQLException {
    // The boolean from absolute is dropped; both of its branches leave row 0 and afterLast false
    // for a target of 0.
    absolute(0);
  }

  public void afterLast() throws SQLException {
    // Asks for the row past the end, so the fetch misses and afterLast is set; with an empty
    // result this asks for row 1.
    absolute(rowCount()+1);
  }

  /**
   * @return the current row number, 0 if there is no current row
   */
  public int getRow() throws SQLException {
    // A miss always zeroes row and a hit always clears afterLast, so row is already 0 whenever
    // afterLast is true; the test keeps that rule explicit.
    return afterLast ? 0 : row;
  }

  public boolean isBeforeFirst() throws SQLException {
    // False for an empty result even before any move, because rowCount() must be above 0.
    return !afterLast&&row==0&&rowCount()>0;
  }

  public boolean isAfterLast() throws SQLException {
    // Also false for an empty result, even after afterLast() has set the flag.
    return afterLast&&rowCount()>0;
  }

  public boolean isFirst() throws SQLException {
    // Uses only local state, so unlike the other position tests it makes no server call and does
    // not check the closed state.
    return !afterLast&&row==1;
  }

  public boolean isLast() throws SQLException {
    // Compares with a fresh server row count on each call.
    return !afterLast&&row>0&&row==rowCount();
  }

  /**
   * Fetches the current row again, so the statement's server cursor is back on this result
   * set's row.
   */
  public void moveToCurrentRow() throws SQLException {
    // Does nothing before the first or after the last row; otherwise it repeats absolute(row),
    // which also calls resetColUTF8.
    if(!afterLast&&row>0)
        absolute(row);
  }

  //*******************************************************************/
  // Column values
  //*******************************************************************/

  /**
   * Reads the column in chunks until the server reports no more data. SQL NULL and an empty
   * value both give null.
   */
  public String getString(int columnIndex) throws SQLException {
    abortIfClosed();
    // Stays null until a chunk carries text, and that decides both the return value and wasNull.
    StringBuffer sb=null;
    // The same buffer is handed to every call of this read; the text that is kept comes from
    // pb.s1.
    byte[] buf=new byte[BUFFER_SIZE];
    // The first call is made in the loop header, and type 1 is the ODBC character C type. rc 100
    // ends the loop before handleErrors, so a column with no data returns null without an error
    // check on that last code. A long value arrives over several calls and is appended in order.
    for(SSParmBlock pb=statement.sqlGetDataString((short)columnIndex,(short)1,buf);pb.rc!=100;
        pb=statement.sqlGetDataString((short)columnIndex,(short)1,buf)) {
        statement.handleErrors(pb.rc);
        if(pb.s1!=null) {
            if(sb==null) sb=new StringBuffer();
            sb.append(pb.s1);
        }
    }
    wasNull=(sb==null);
    return (sb==null ? null : sb.toString());
  }

  /**
   * Reads the column as binary data in chunks until the server reports no more data.
   */
  public byte[] getBytes(int columnIndex) throws SQLException {
    abortIfClosed();
    // Created on the first chunk that has bytes, so a value whose chunks all report 0 bytes gives
    // null and sets wasNull.
    ByteArrayOutputStream bytes=null;
    byte[] buf=new byte[BUFFER_SIZE];
    // Type -2 is the ODBC binary C type; pb.v2 is taken as the number of bytes each call placed in
    // buf.
    for(SSParmBlock pb=statement.sqlGetDataString((short)columnIndex,(short)-2,buf);pb.rc!=100;
        pb=statement.sqlGetDataString((short)columnIndex,(short)-2,buf)) {
        statement.handleErrors(pb.rc);
        if(pb.v2>0) {
            if(bytes==null) bytes=new ByteArrayOutputStream();
            // Only the first v2 bytes are copied, since past that point buf still holds bytes from
            // earlier chunks.
            bytes.write(buf,0,pb.v2);
        }
    }
    wasNull=(bytes==null);
    return (bytes==null ? null : bytes.toByteArray());
  }

  /**
   * Reads the column as a 4-byte integer (SQL_C_SLONG). SQL NULL comes back as no data (rc 100)
   * with the value 0.
   */
  public int getInt(int columnIndex) throws SQLException {
    abortIfClosed();
    // A fresh 4-byte buffer matches the 4-byte integer type -16; the value itself comes back in
    // pb.v1.
    SSParmBlock pb=statement.sqlGetData((short)columnIndex,(short)-16,new byte[4]);
    statement.handleErrors(pb.rc);
    // This test is reached only when handleErrors returns for rc 100.
    wasNull=(pb.rc==100);
    return pb.v1;
  }

  public Object getObject(int columnIndex) throws SQLException {
    // Every column is returned in its string form, so a numeric column gives a String, and wasNull
    // follows getString.
    return getString(columnIndex);
  }

  public InputStream getAsciiStream(int columnIndex) throws SQLException {
    return getStream(columnIndex,SSInputStream.ASCII);
  }

  public InputStream getUnicodeStream(int columnIndex) throws SQLException {
    return getStream(columnIndex,SSInputStream.UNICODE);
  }

  public InputStream getBinaryStream(int columnIndex) throws SQLException {
    return getStream(columnIndex,SSInputStream.BINARY);
  }

  private InputStream getStream(int columnIndex,short streamType) throws SQLException {
    abortIfClosed();
    try {
        // wasNull is set false before any data is read, even for a SQL NULL column; the stream is
        // built from the statement, the column and BUFFER_SIZE.
        wasNull=false;
        return new SSInputStream(statement,columnIndex,streamType,BUFFER_SIZE);
    } catch(IOException e) {
        // Only the constructor's IOException is wrapped here, with its message prefixed and
        // SS_INTERNAL_ERROR as the SQL state.
        throw new SQLException("[SearchServer]"+e.getMessage(),SSConstants.SS_INTERNAL_ERROR);
    }
  }

  public String getString(String columnName) throws SQLException {
    // Each by-name getter resolves the name again on every call, which costs up to one server call
    // per column before the value is read.
    return getString(findColumn(columnName));
  }

  public byte[] getBytes(String columnName) throws SQLException {
    return getBytes(findColumn(columnName));
  }

  public int getInt(String columnName) throws SQLException {
    return getInt(findColumn(columnName));
  }

  public Object getObject(String columnName) throws SQLException {
    return getObject(findColumn(columnName));
  }

  public InputStream getAsciiStream(String columnName) throws SQLException {
    return getAsciiStream(findColumn(columnName));
  }

  public InputStream getUnicodeStream(String columnName) throws SQLException {
    return getUnicodeStream(findColumn(columnName));
  }

  public InputStream getBinaryStream(String columnName) throws SQLException {
    return getBinaryStream(findColumn(columnName));
  }

  /**
   * Compares the name with each column's SQL_COLUMN_NAME, ignoring case.
   */
  public int findColumn(String columnName) throws SQLException {
    abortIfClosed();
    // Columns are 1-based and the first case-insensitive match wins, so with duplicate names the
    // lower index is returned; for example, "title" matches a column named TITLE.
    for(short i=1;i<=columns;i++) {
        SSParmBlock pb=statement.sqlColAttributes(i,(short)1); // SQL_COLUMN_NAME
        statement.handleErrors(pb.rc);
        if(pb.s1!=null&&pb.s1.equalsIgnoreCase(columnName))
            return i;
    }
    // No match ends here with the statement's S1009 error, and so does a null columnName, since
    // equalsIgnoreCase(null) is false.
    throw statement.sqlState("S1009");
  }

  public String getCursorName() throws SQLException {
    // The cursor name belongs to the statement and is read from the server on each call.
    abortIfClosed();
    SSParmBlock pb=statement.sqlGetCursorName();
    statement.handleErrors(pb.rc);
    return pb.s1;
  }

  //*******************************************************************/
  // Not supported
  //*******************************************************************/

  public boolean getBoolean(int columnIndex) throws SQLException {
    // Each method from here to the end of the class throws a new SQLException with the J001
    // message and changes no state. None checks the closed flag, so the result is the same before
    // and after close.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public byte getByte(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public short getShort(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public long getLong(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public float getFloat(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public double getDouble(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Date getDate(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Time getTime(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Timestamp getTimestamp(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public boolean getBoolean(String columnLabel) throws SQLException {
    // By-label forms throw at once without calling findColumn, so an unknown label also yields
    // J001 rather than S1009.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public byte getByte(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public short getShort(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public long getLong(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public float getFloat(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public double getDouble(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Date getDate(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Time getTime(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Timestamp getTimestamp(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public SQLWarning getWarnings() throws SQLException {
    // getWarnings throws instead of returning null, so code that checks warnings after each fetch
    // must catch it.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void clearWarnings() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public ResultSetMetaData getMetaData() throws SQLException {
    // Without metadata, getColumnCount gives the number of columns and findColumn maps a name to
    // its index.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Reader getCharacterStream(int columnIndex) throws SQLException {
    // Character streams are not offered; getAsciiStream, getUnicodeStream and getBinaryStream are
    // the streaming reads.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Reader getCharacterStream(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void setFetchDirection(int direction) throws SQLException {
    // Fetch settings cannot be changed; absolute asks for one row per fetch regardless.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public int getFetchDirection() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void setFetchSize(int rows) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public int getFetchSize() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public int getType() throws SQLException {
    // getType and getConcurrency throw even though the cursor methods above move both ways and to
    // absolute rows.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public int getConcurrency() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public boolean rowUpdated() throws SQLException {
    // The row-change tests throw, matching the update methods below, none of which works.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public boolean rowInserted() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public boolean rowDeleted() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateNull(int columnIndex) throws SQLException {
    // All update methods, by index or label and with an int, a long or no length, throw; no value
    // can be written through this result set.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBoolean(int columnIndex, boolean x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateByte(int columnIndex, byte x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateShort(int columnIndex, short x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateInt(int columnIndex, int x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateLong(int columnIndex, long x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateFloat(int columnIndex, float x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateDouble(int columnIndex, double x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateString(int columnIndex, String x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBytes(int columnIndex, byte[] x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateDate(int columnIndex, Date x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateTime(int columnIndex, Time x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateCharacterStream(int columnIndex, Reader reader, int length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateObject(int columnIndex, Object x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateNull(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBoolean(String columnLabel, boolean x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateByte(String columnLabel, byte x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateShort(String columnLabel, short x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateInt(String columnLabel, int x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateLong(String columnLabel, long x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateFloat(String columnLabel, float x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateDouble(String columnLabel, double x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateString(String columnLabel, String x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBytes(String columnLabel, byte[] x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateDate(String columnLabel, Date x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateTime(String columnLabel, Time x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateCharacterStream(String columnLabel, Reader reader, int length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateObject(String columnLabel, Object x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void insertRow() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateRow() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void deleteRow() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void refreshRow() throws SQLException {
    // refreshRow throws; moveToCurrentRow above is what fetches the current row again.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void cancelRowUpdates() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void moveToInsertRow() throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
    // Type maps are not honoured; getObject(int) is the form that works and always gives a String.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Ref getRef(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Blob getBlob(int columnIndex) throws SQLException {
    // LOB and array types throw; getString and getBytes read long values in chunks instead.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Clob getClob(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Array getArray(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Ref getRef(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Blob getBlob(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Clob getClob(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Array getArray(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Date getDate(int columnIndex, Calendar cal) throws SQLException {
    // Calendar forms throw, like the plain date and time getters.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Date getDate(String columnLabel, Calendar cal) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Time getTime(int columnIndex, Calendar cal) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Time getTime(String columnLabel, Calendar cal) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public URL getURL(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public URL getURL(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateRef(int columnIndex, Ref x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateRef(String columnLabel, Ref x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBlob(int columnIndex, Blob x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBlob(String columnLabel, Blob x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateClob(int columnIndex, Clob x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateClob(String columnLabel, Clob x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateArray(int columnIndex, Array x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateArray(String columnLabel, Array x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public RowId getRowId(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public RowId getRowId(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateRowId(int columnIndex, RowId x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateRowId(String columnLabel, RowId x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public int getHoldability() throws SQLException {
    // Holdability is not reported; close() above leaves the server cursor with the statement.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateNString(int columnIndex, String x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateNString(String columnLabel, String x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateNClob(int columnIndex, NClob x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateNClob(String columnLabel, NClob x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public NClob getNClob(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public NClob getNClob(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public SQLXML getSQLXML(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public SQLXML getSQLXML(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateSQLXML(String columnLabel, SQLXML x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public String getNString(int columnIndex) throws SQLException {
    // National character reads throw; getString is the text reader.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public String getNString(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Reader getNCharacterStream(int columnIndex) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public Reader getNCharacterStream(String columnLabel) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateNCharacterStream(int columnIndex, Reader reader, long length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateCharacterStream(int columnIndex, Reader reader, long length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBlob(int columnIndex, InputStream x, long length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBlob(String columnLabel, InputStream x, long length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateNCharacterStream(int columnIndex, Reader reader) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateCharacterStream(int columnIndex, Reader reader) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBlob(int columnIndex, InputStream x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateBlob(String columnLabel, InputStream x) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateClob(int columnIndex, Reader reader) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateClob(String columnLabel, Reader reader) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateNClob(int columnIndex, Reader reader) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public void updateNClob(String columnLabel, Reader reader) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
    // Typed getObject throws even for String.class, so callers must use getString.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public <T> T unwrap(Class<T> iface) throws SQLException {
    // unwrap and isWrapperFor both throw, so Wrapper calls cannot reach this class or report what
    // it wraps.
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }

  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    throw new SQLException(SSDriver.getSSMessage("J001"));
  }
}
