/*
 * Forwards the ResultSet methods for national character data, row ids, SQLXML, typed getObject,
 * stream and lob updates, holdability, closing and unwrapping to the driver's result set, adding
 * no behaviour of its own. Subclasses reach the same object through delegate() or getResultSet()
 * and must supply the rest of the interface.
 */
package cat.cis.tuf.server.connector.jdbc;

import java.io.InputStream;
import java.io.Reader;
import java.sql.NClob;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;

/**
 * Base of the result set wrappers: holds the driver's result set (not the statement wrapper that
 * produced it). The members that the wrappers do not declare go straight to the wrapped result set.
 */
public abstract class BaseResultSet implements ResultSet {

	/**
	 * Set once in the constructor and never reassigned here; close and every forwarding method use
	 * it.
	 */
	private ResultSet resultSet;

	protected BaseResultSet(ResultSet resultSet, StatementWrapper statement) {
		this.resultSet = resultSet;
	}

	/**
	 * @return the wrapped result set
	 */
	protected ResultSet delegate() {
		// Same field as getResultSet(); both accessors return one object.
		return resultSet;
	}

	/**
	 * @return the wrapped result set
	 */
	protected ResultSet getResultSet() {
		return resultSet;
	}

	/**
	 * Closes the driver's result set directly; isClosed then reports that state.
	 */
	public void close() throws SQLException {
		resultSet.close();
	}

	/**
	 * The driver converts the column to the requested class and throws SQLException if it cannot.
	 */
	public Object getObject(int columnIndex, Class type) throws SQLException {
		return delegate().getObject(columnIndex, type);
	}

	public Object getObject(String columnLabel, Class type) throws SQLException {
		return delegate().getObject(columnLabel, type);
	}

	/**
	 * Row ids come straight from the driver, as do the national and XML getters below.
	 */
	public RowId getRowId(int columnIndex) throws SQLException {
		return delegate().getRowId(columnIndex);
	}

	public RowId getRowId(String columnLabel) throws SQLException {
		return delegate().getRowId(columnLabel);
	}

	public NClob getNClob(String columnLabel) throws SQLException {
		return delegate().getNClob(columnLabel);
	}

	public NClob getNClob(int columnIndex) throws SQLException {
		return delegate().getNClob(columnIndex);
	}

	public SQLXML getSQLXML(String columnLabel) throws SQLException {
		return delegate().getSQLXML(columnLabel);
	}

	public SQLXML getSQLXML(int columnIndex) throws SQLException {
		return delegate().getSQLXML(columnIndex);
	}

	/**
	 * Column labels and indexes are resolved by the driver; indexes count from 1, as JDBC defines.
	 */
	public String getNString(String columnLabel) throws SQLException {
		return delegate().getNString(columnLabel);
	}

	public String getNString(int columnIndex) throws SQLException {
		return delegate().getNString(columnIndex);
	}

	public Reader getNCharacterStream(String columnLabel) throws SQLException {
		return delegate().getNCharacterStream(columnLabel);
	}

	public Reader getNCharacterStream(int columnIndex) throws SQLException {
		return delegate().getNCharacterStream(columnIndex);
	}

	/**
	 * True after close() here, since close acts on the same result set.
	 */
	public boolean isClosed() throws SQLException {
		return delegate().isClosed();
	}

	/**
	 * Update methods change the current row or insert row of the driver's result set; the database
	 * sees them only when updateRow or insertRow runs on it.
	 */
	public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
		delegate().updateAsciiStream(columnLabel, x, length);
	}

	/**
	 * Overloads without a length leave it to the driver how far to read the stream.
	 */
	public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
		delegate().updateAsciiStream(columnLabel, x);
	}

	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
		delegate().updateAsciiStream(columnIndex, x);
	}

	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
		delegate().updateAsciiStream(columnIndex, x, length);
	}

	/**
	 * Binary stream updates follow the same rule: with or without a length, the stream goes to the
	 * driver unchanged.
	 */
	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
		delegate().updateBinaryStream(columnIndex, x, length);
	}

	public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
		delegate().updateBinaryStream(columnLabel, x);
	}

	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
		delegate().updateBinaryStream(columnIndex, x);
	}

	public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
		delegate().updateBinaryStream(columnLabel, x, length);
	}

	/**
	 * Character streams are handed on as Readers; long lengths pass through without narrowing.
	 */
	public void updateCharacterStream(int columnIndex, Reader reader, long length) throws SQLException {
		delegate().updateCharacterStream(columnIndex, reader, length);
	}

	public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		delegate().updateCharacterStream(columnLabel, reader, length);
	}

	public void updateCharacterStream(int columnIndex, Reader reader) throws SQLException {
		delegate().updateCharacterStream(columnIndex, reader);
	}

	public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
		delegate().updateCharacterStream(columnLabel, reader);
	}

	/**
	 * Blob updates hand the driver the InputStream itself; this class reads nothing from it.
	 */
	public void updateBlob(int columnIndex, InputStream x, long length) throws SQLException {
		delegate().updateBlob(columnIndex, x, length);
	}

	public void updateBlob(String columnLabel, InputStream x, long length) throws SQLException {
		delegate().updateBlob(columnLabel, x, length);
	}

	public void updateBlob(int columnIndex, InputStream x) throws SQLException {
		delegate().updateBlob(columnIndex, x);
	}

	public void updateBlob(String columnLabel, InputStream x) throws SQLException {
		delegate().updateBlob(columnLabel, x);
	}

	/**
	 * Clob updates likewise pass the Reader on untouched.
	 */
	public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
		delegate().updateClob(columnLabel, reader, length);
	}

	public void updateClob(int columnIndex, Reader reader) throws SQLException {
		delegate().updateClob(columnIndex, reader);
	}

	public void updateClob(String columnLabel, Reader reader) throws SQLException {
		delegate().updateClob(columnLabel, reader);
	}

	public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
		delegate().updateClob(columnIndex, reader, length);
	}

	/**
	 * Row id updates need a driver that supports them; any SQLException comes from the driver.
	 */
	public void updateRowId(int columnIndex, RowId x) throws SQLException {
		delegate().updateRowId(columnIndex, x);
	}

	public void updateRowId(String columnLabel, RowId x) throws SQLException {
		delegate().updateRowId(columnLabel, x);
	}

	/**
	 * Holdability is the driver's result set setting, not a value this class tracks.
	 */
	public int getHoldability() throws SQLException {
		return delegate().getHoldability();
	}

	/**
	 * National string updates reach the driver's current row like the other update methods.
	 */
	public void updateNString(int columnIndex, String value) throws SQLException {
		delegate().updateNString(columnIndex, value);
	}

	public void updateNString(String columnLabel, String value) throws SQLException {
		delegate().updateNString(columnLabel, value);
	}

	/**
	 * An NClob can be set from a Reader, with or without a length, or from an NClob object; each
	 * overload maps to one driver call.
	 */
	public void updateNClob(String columnLabel, Reader reader) throws SQLException {
		delegate().updateNClob(columnLabel, reader);
	}

	public void updateNClob(int columnIndex, Reader reader) throws SQLException {
		delegate().updateNClob(columnIndex, reader);
	}

	public void updateNClob(int columnIndex, NClob value) throws SQLException {
		delegate().updateNClob(columnIndex, value);
	}

	public void updateNClob(String columnLabel, NClob value) throws SQLException {
		delegate().updateNClob(columnLabel, value);
	}

	public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
		delegate().updateNClob(columnLabel, reader, length);
	}

	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
		delegate().updateNClob(columnIndex, reader, length);
	}

	/**
	 * SQLXML objects pass to the driver as given.
	 */
	public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
		delegate().updateSQLXML(columnIndex, xmlObject);
	}

	public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
		delegate().updateSQLXML(columnLabel, xmlObject);
	}

	/**
	 * National character streams complete the update forwarding, again with one overload to one
	 * driver call.
	 */
	public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		delegate().updateNCharacterStream(columnLabel, reader, length);
	}

	public void updateNCharacterStream(int columnIndex, Reader reader) throws SQLException {
		delegate().updateNCharacterStream(columnIndex, reader);
	}

	public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
		delegate().updateNCharacterStream(columnLabel, reader);
	}

	public void updateNCharacterStream(int columnIndex, Reader reader, long length) throws SQLException {
		delegate().updateNCharacterStream(columnIndex, reader, length);
	}

	/**
	 * Answered by the driver's result set, so the result is never this wrapper itself.
	 */
	public Object unwrap(Class type) throws SQLException {
		return delegate().unwrap(type);
	}

	/**
	 * Likewise asks only the driver's result set, so this wrapper's own class is not considered.
	 */
	public boolean isWrapperFor(Class type) throws SQLException {
		return delegate().isWrapperFor(type);
	}

}
