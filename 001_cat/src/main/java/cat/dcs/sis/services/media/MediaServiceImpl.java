/*
 * Looks up single titles. Both public methods hand read a one-column SELECT and its parameter
 * values; read runs it through a Rows handler that maps each row to its first column as a String,
 * and returns only the first row.
 */
package cat.dcs.sis.services.media;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.jdbc.handlers.ArrayHandler;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.MessageException;
import cat.idc.logging.ErrorDetail;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Reads the media titles from the database (tables media and media_document).
 */
public class MediaServiceImpl implements MediaService {

	static final String POOL = "sis";

	public String getMediaTitle(String mediaNumber) throws MessageException {
		return read("SELECT media_title FROM media WHERE media_number = ?", new String[] { mediaNumber });
	}

	public String getDocumentTitle(String mediaNumber, String serialNumberPrefix) throws MessageException {
		return read("SELECT document_title FROM media_document WHERE media_number = ? AND serial_prefix = ?",
				new String[] { mediaNumber, serialNumberPrefix });
	}

	private String read(String sql, String[] values) throws MessageException {
		try {
			List rows = ((ValueList) new ParameterizedQuery(0, POOL, new Rows(sql), values).execute()).getRows();
			// No matching row gives null rather than an exception. When several rows match the
			// rest are dropped, and which row comes first is unspecified because the SQL has no
			// ORDER BY.
			return rows.isEmpty() ? null : (String) rows.get(0);
		} catch (Exception e) {
			throw new CreationException(new ErrorDetail(e, getClass().getName()));
		}
	}

	private static class Rows extends ArrayHandler {

		Rows(String sql) {
			super(sql);
		}

		public Object mapFrom(ResultSet row) throws SQLException {
			return row.getString(1);
		}
	}
}
