/*
 * Runs the purge operations of one site as SQL statements against the sis pool. query reads rows
 * and update writes them, and both build their parameters through params, which always puts the
 * site id first. So each SQL string must have site_id = ? as its first placeholder. A Mapper's
 * kind decides whether a row becomes its first column, an EntryField or a DataRow. The count
 * methods build on count and countRecords, the two flags on flag, and verifyPurge on countBlocked.
 */
package cat.dcs.sis.data.purge;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.UpdateOperation;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.common.error.PurgeException;
import cat.dcs.sis.jdbc.handlers.ArrayHandler;
import cat.dcs.sis.wrapper.entry.EntryField;
import cat.dcs.sis.wrapper.row.DataRow;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * The record purge data of a site in the database: tables purge_job,
 * purge_record, purge_index, purge_queue, purge_entry, purge_lookup,
 * purge_code and purge_counter.
 */
public class PurgeDataServiceImpl implements PurgeDataService {

	/**
	 * Pool name passed to every ParameterizedQuery and UpdateOperation.
	 */
	static final String POOL = "sis";

	/**
	 * Mapper kind: the first column as the driver returns it.
	 */
	private static final int VALUE = 0;

	/**
	 * Mapper kind: an EntryField from the name, delimiter and value columns.
	 */
	private static final int FIELD = 1;

	/**
	 * Mapper kind: a DataRow, keyed by column label or by the first column.
	 */
	private static final int ROW = 2;

	/**
	 * Bound as the first parameter of every statement and also handed to each query object.
	 */
	private int siteId;

	public PurgeDataServiceImpl(int siteId) {
		this.siteId = siteId;
	}

	public Iterator findPending() throws Exception {
		// The single column takes Mapper's one-column path, so each unprocessed job comes back as
		// a DataRow keyed purge_date that holds its date.
		return query("SELECT purge_date FROM purge_job WHERE site_id = ? AND processed = FALSE", ROW).iterator();
	}

	public boolean isLocked() throws Exception {
		// Gives false when the site has no job row or the value is anything but Boolean.TRUE.
		return flag("SELECT locked FROM purge_job WHERE site_id = ?");
	}

	public boolean isStale() throws Exception {
		return flag("SELECT stale FROM purge_job WHERE site_id = ?");
	}

	public void markStarted() throws Exception {
		// Stamps the start time and sets locked in one statement, so isLocked answers true
		// afterwards.
		update("UPDATE purge_job SET started = CURRENT_TIMESTAMP, locked = TRUE WHERE site_id = ?");
	}

	public void processAll() throws Exception {
		update("UPDATE purge_job SET processed = TRUE WHERE site_id = ?");
	}

	public void purge(Date date) throws Exception {
		// Only PURGED records strictly before the date are deleted. The date is converted to
		// java.sql.Date so that it binds as an SQL DATE.
		update("DELETE FROM purge_record WHERE site_id = ? AND status = 'PURGED' AND record_date < ?",
				new java.sql.Date(date.getTime()));
	}

	public Iterator findBefore(Date date) throws Exception {
		return query("SELECT record_id FROM purge_record WHERE site_id = ? AND record_date < ? ORDER BY record_id",
				VALUE, new java.sql.Date(date.getTime())).iterator();
	}

	public void delete(Enumeration recordIds) throws Exception {
		while (recordIds.hasMoreElements()) {
			// One DELETE per id, each bound after the site id; an empty enumeration deletes
			// nothing.
			update("DELETE FROM purge_record WHERE site_id = ? AND record_id = ?", recordIds.nextElement());
		}
	}

	/**
	 * A purge may be committed only when no record is blocked.
	 */
	public void verifyPurge() throws Exception {
		int blocked = countBlocked();
		if (blocked > 0) {
			// For example, 3 blocked records give the message "3 blocked records".
			throw new PurgeException(blocked + " blocked records");
		}
	}

	public void clearAll() throws Exception {
		// Only committed queue rows are removed; open ones stay for findQueue.
		update("DELETE FROM purge_queue WHERE site_id = ? AND committed = TRUE");
	}

	public void resetCounters() throws Exception {
		update("UPDATE purge_counter SET counter_value = 0 WHERE site_id = ?");
	}

	public Iterator findQueue() throws Exception {
		return query("SELECT record_id FROM purge_queue WHERE site_id = ? AND committed = FALSE ORDER BY record_id",
				VALUE).iterator();
	}

	public void replaceQueue(Enumeration recordIds) throws Exception {
		// Open rows are removed first, so afterwards the open queue holds just the given ids,
		// while committed rows are left as they were.
		update("DELETE FROM purge_queue WHERE site_id = ? AND committed = FALSE");
		while (recordIds.hasMoreElements()) {
			update("INSERT INTO purge_queue (site_id, record_id, committed) VALUES (?, ?, FALSE)", recordIds.nextElement());
		}
	}

	public void commitQueue() throws Exception {
		// Commits every queue row of the site, open or not.
		update("UPDATE purge_queue SET committed = TRUE WHERE site_id = ?");
	}

	public void rebuildPrimary() throws Exception {
		// Deleting first makes a rerun replace the PRIMARY index rows instead of adding to them.
		update("DELETE FROM purge_index WHERE site_id = ? AND index_name = 'PRIMARY'");
		update("INSERT INTO purge_index (site_id, index_name, record_id)"
				+ " SELECT site_id, 'PRIMARY', record_id FROM purge_record WHERE site_id = ?");
	}

	public void rebuildSecondary() throws Exception {
		update("DELETE FROM purge_index WHERE site_id = ? AND index_name = 'SECONDARY'");
		// Takes every queue row of the site, committed and open alike.
		update("INSERT INTO purge_index (site_id, index_name, record_id)"
				+ " SELECT site_id, 'SECONDARY', record_id FROM purge_queue WHERE site_id = ?");
	}

	public Iterator findAll() throws Exception {
		// COALESCE names each processed entry by its lookup key when purge_lookup has one for the
		// entry name, and otherwise by the name itself. The LEFT JOIN keeps entries that have no
		// lookup row.
		return query("SELECT COALESCE(l.entry_key, e.entry_name), e.delimiter, e.entry_value FROM purge_entry e"
				+ " LEFT JOIN purge_lookup l ON l.site_id = e.site_id AND l.entry_id = e.entry_name"
				+ " WHERE e.site_id = ? AND e.processed = TRUE", FIELD).iterator();
	}

	public Iterator findEntries() throws Exception {
		return query("SELECT entry_name, delimiter, entry_value FROM purge_entry WHERE site_id = ? AND processed = FALSE",
				FIELD).iterator();
	}

	public Iterator loadLookup() throws Exception {
		// With two columns, Mapper makes each row a DataRow with entry_id as its key and entry_key
		// as its value.
		return query("SELECT entry_id, entry_key FROM purge_lookup WHERE site_id = ?", ROW).iterator();
	}

	public void saveEntries(Enumeration entries) throws Exception {
		while (entries.hasMoreElements()) {
			EntryField entry = (EntryField) entries.nextElement();
			// Entries are matched by name and value, so every row sharing that pair is marked
			// processed.
			update("UPDATE purge_entry SET processed = TRUE WHERE site_id = ? AND entry_name = ? AND entry_value = ?",
					entry.getName(), entry.getValue());
		}
	}

	public int countBlocked() throws Exception {
		return countRecords("BLOCKED");
	}

	public int countOpen() throws Exception {
		return countRecords("OPEN");
	}

	public int countExpired() throws Exception {
		return countRecords("EXPIRED");
	}

	public int countPurged() throws Exception {
		return countRecords("PURGED");
	}

	public int countHeld() throws Exception {
		return countRecords("HELD");
	}

	public int countQueued() throws Exception {
		// Counts only open queue rows, the same ones findQueue returns.
		return count("SELECT COUNT(*) FROM purge_queue WHERE site_id = ? AND committed = FALSE");
	}

	public int countRemaining() throws Exception {
		return count("SELECT COUNT(*) FROM purge_entry WHERE site_id = ? AND processed = FALSE");
	}

	public boolean exists(String code) throws Exception {
		return count("SELECT COUNT(*) FROM purge_code WHERE site_id = ? AND code = ?", code) > 0;
	}

	public void add(String code) throws Exception {
		update("INSERT INTO purge_code (site_id, code) VALUES (?, ?)", code);
	}

	public void remove(String code) throws Exception {
		update("DELETE FROM purge_code WHERE site_id = ? AND code = ?", code);
	}

	private int countRecords(String status) throws Exception {
		return count("SELECT COUNT(*) FROM purge_record WHERE site_id = ? AND status = ?", status);
	}

	private int count(String sql, Object... values) throws Exception {
		// COUNT(*) always yields one row, and reading it as a Number covers whichever numeric type
		// the driver returns.
		return ((Number) query(sql, VALUE, values).firstElement()).intValue();
	}

	private boolean flag(String sql) throws Exception {
		Vector rows = query(sql, VALUE);
		// An empty result, a null or any non-Boolean value counts as false.
		return !rows.isEmpty() && Boolean.TRUE.equals(rows.firstElement());
	}

	/**
	 * Runs a query with the site id and the values as parameters.
	 */
	private Vector query(String sql, int kind, Object... values) throws Exception {
		return ((ValueList) new ParameterizedQuery(siteId, POOL, new Mapper(sql, kind), params(values)).execute()).getRows();
	}

	private void update(String sql, Object... values) throws Exception {
		new UpdateOperation(siteId, POOL, new Mapper(sql, VALUE), params(values)).execute();
	}

	private Object[] params(Object[] values) {
		// For example, values {"X"} become {siteId, "X"}, and no values give {siteId}.
		Object[] params = new Object[values.length + 1];
		params[0] = new Integer(siteId);
		System.arraycopy(values, 0, params, 1, values.length);
		return params;
	}

	private static class Mapper extends ArrayHandler {

		private int kind;

		Mapper(String sql, int kind) {
			super(sql);
			this.kind = kind;
		}

		public Object mapFrom(ResultSet row) throws SQLException {
			// Expects the name, delimiter and value as the first three string columns, in that
			// order.
			if (kind == FIELD) {
				EntryField field = new EntryField();
				field.setName(row.getString(1));
				field.setDelimiter(row.getString(2));
				field.setValue(row.getString(3));
				return field;
			}
			if (kind == ROW) {
				DataRow data = new DataRow();
				// One column gives the lower-cased column label as key and the column's date as
				// value, for example purge_date from findPending. Two columns take the first as
				// key and the second as its value.
				if (row.getMetaData().getColumnCount() == 1) {
					data.setValue(row.getMetaData().getColumnLabel(1).toLowerCase(), row.getDate(1));
				} else {
					data.setValue(row.getString(1), row.getString(2));
				}
				return data;
			}
			// VALUE kind, also used for updates.
			return row.getObject(1);
		}
	}
}
