/*
 * Each read builds one SQL query on search_record from a WHERE clause and the values for its
 * placeholders, both supplied by the read method, and runs it through ParameterizedQuery on the
 * sis pool. With count set, the query is SELECT COUNT(*) and the iterator yields one Integer.
 * Otherwise it selects eight columns ordered by group and key, and each row becomes a SearchRow.
 * The count flag chosen at construction drives both the SQL and the mapper, so the two always
 * agree.
 */
package cat.dcs.sis.data.reader;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.beans.command.request.Request;
import cat.dcs.sis.beans.search.request.SearchRequest;
import cat.dcs.sis.jdbc.handlers.ArrayHandler;
import cat.dcs.sis.wrapper.rows.SearchRow;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Vector;

/**
 * Reads the search records (table search_record) matching the criteria of a
 * search request: the rows of the first page (SearchRow, by group), or in
 * count mode one Integer, the number of all matching rows.
 */
public class RecordReader implements SearchReader {

	static final String POOL = "sis";

	private static final String COLUMNS = "group_id, record_key, code, name, description, record_type, record_date, record_value";

	private int pageSize;

	private boolean count;

	public RecordReader(int pageSize, boolean count) {
		this.pageSize = pageSize;
		this.count = count;
	}

	public Iterator readAll(Request request) throws Exception {
		// The always-true condition lets readAll share read with no bound values.
		return read("1 = 1", new Object[0]);
	}

	public Iterator readByIndex(Request request) throws Exception {
		SearchRequest search = (SearchRequest) request;
		return read("index_key = ? AND index_number = ?",
				new Object[] { search.getSecondaryKey(), search.getCriteria().getNumber() });
	}

	public Iterator readByValue(Request request) throws Exception {
		// The value is used as a prefix pattern: "AB" matches every name starting with AB.
		return read("name LIKE ?", new Object[] { ((SearchRequest) request).getCriteria().getValue() + "%" });
	}

	public Iterator readWithoutValue(Request request) throws Exception {
		return read("index_number = ?", new Object[] { ((SearchRequest) request).getCriteria().getNumber() });
	}

	public Iterator readWithValue(Request request) throws Exception {
		SearchRequest search = (SearchRequest) request;
		return read("name LIKE ? AND index_number = ?",
				new Object[] { search.getCriteria().getValue() + "%", search.getCriteria().getNumber() });
	}

	private Iterator read(String where, Object[] values) throws Exception {
		String sql = count ? "SELECT COUNT(*) FROM search_record WHERE " + where
				: "SELECT " + COLUMNS + " FROM search_record WHERE " + where + " ORDER BY group_id, record_key";
		Vector rows = ((ValueList) new ParameterizedQuery(pageSize, POOL, new RowMapper(sql, count), values).execute()).getRows();
		// Only row reads are cut, and only when the page size is positive: with a size of 10 and
		// 25 rows, rows 11 to 25 are dropped, while a size of 0 keeps them all.
		if (!count && pageSize > 0 && rows.size() > pageSize) {
			rows.setSize(pageSize);
		}
		return rows.iterator();
	}

	private static class RowMapper extends ArrayHandler {

		private boolean count;

		RowMapper(String sql, boolean count) {
			super(sql);
			this.count = count;
		}

		public Object mapFrom(ResultSet row) throws SQLException {
			if (count) {
				return new Integer(row.getInt(1));
			}
			SearchRow result = new SearchRow();
			result.setGroupId(row.getInt(1));
			result.setKey(row.getString(2));
			result.setCode(row.getString(3));
			result.setName(row.getString(4));
			result.setDescription(row.getString(5));
			result.setType(row.getString(6));
			result.setDate(row.getDate(7));
			result.setValue(row.getString(8));
			return result;
		}
	}
}
