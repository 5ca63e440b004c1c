/*
 * Every read returns an iterator over two iterators rather than over rows. The first iterator
 * holds the request's search_history rows as HistoryRow, ordered by status id and then by date.
 * The second holds every search_status row as StatusRow, ordered by id. All five SearchReader
 * methods delegate to readAll, so the way a search asks changes nothing here. Both queries run
 * through ParameterizedQuery on the sis pool, using the page size given at construction.
 */
package cat.dcs.sis.data.reader;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.beans.command.request.Request;
import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.rows.HistoryRow;
import cat.dcs.sis.wrapper.rows.StatusRow;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Vector;

/**
 * Reads the history of a request (table search_history, HistoryRow by
 * status) and the statuses (table search_status, StatusRow): every read
 * returns the history reader followed by the status reader.
 */
public class HistoryReader implements SearchReader {

	static final String POOL = "sis";

	private int pageSize;

	public HistoryReader(int pageSize) {
		this.pageSize = pageSize;
	}

	public Iterator readAll(Request request) throws Exception {
		Vector readers = new Vector();
		readers.add(query("SELECT status_id, record_key, code, name, description, record_date FROM search_history"
				+ " WHERE request_key = ? ORDER BY status_id, record_date", request.getKey(), true));
		// The status query has no placeholder, so no key is passed to it.
		readers.add(query("SELECT status_id, description FROM search_status ORDER BY status_id", null, false));
		return readers.iterator();
	}

	public Iterator readByIndex(Request request) throws Exception {
		return readAll(request);
	}

	public Iterator readByValue(Request request) throws Exception {
		return readAll(request);
	}

	public Iterator readWithoutValue(Request request) throws Exception {
		return readAll(request);
	}

	public Iterator readWithValue(Request request) throws Exception {
		return readAll(request);
	}

	private Iterator query(String sql, String key, boolean history) throws Exception {
		return ((ValueList) new ParameterizedQuery(pageSize, POOL, new RowMapper(sql, history), key).execute())
				.getRows().iterator();
	}

	private static class RowMapper extends SqlHandler {

		/**
		 * True maps the six search_history columns to a HistoryRow, and false maps the two
		 * search_status columns to a StatusRow; columns are read by position, so the flag must
		 * agree with the SQL it comes with.
		 */
		private boolean history;

		RowMapper(String sql, boolean history) {
			super(sql);
			this.history = history;
		}

		public Object mapFrom(ResultSet row) throws SQLException {
			if (!history) {
				StatusRow status = new StatusRow();
				status.setId(row.getInt(1));
				status.setDescription(row.getString(2));
				return status;
			}
			HistoryRow result = new HistoryRow();
			result.setStatusId(row.getInt(1));
			result.setKey(row.getString(2));
			result.setCode(row.getString(3));
			result.setName(row.getString(4));
			result.setDescription(row.getString(5));
			result.setDate(row.getDate(6));
			return result;
		}
	}
}
