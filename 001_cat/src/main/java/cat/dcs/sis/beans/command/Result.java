/*
 * Carries the outcome of a command: a GroupTable of rows, a count, a total, the search fields, and
 * a status table and a history table. The object fields start null and the ints start at zero
 * until set.
 */
package cat.dcs.sis.beans.command;

import cat.dcs.sis.business.parts.GroupTable;
import cat.dcs.sis.business.parts.HistoryTable;
import cat.dcs.sis.business.parts.StatusTable;
import java.util.Vector;

public class Result {

	private GroupTable rows;
	private int count;
	private int total;
	/**
	 * Kept by reference, so later changes to the caller's Vector show through here.
	 */
	private Vector searchFields;
	private StatusTable statusTable;
	private HistoryTable historyTable;

	public GroupTable getRows() {
		return rows;
	}

	/**
	 * Stores the table object itself, not a copy.
	 */
	public void setRows(GroupTable rows) {
		this.rows = rows;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setSearchFields(Vector searchFields) {
		this.searchFields = searchFields;
	}

	public StatusTable getStatusTable() {
		return statusTable;
	}

	public void setStatusTable(StatusTable statusTable) {
		this.statusTable = statusTable;
	}

	public HistoryTable getHistoryTable() {
		return historyTable;
	}

	public void setHistoryTable(HistoryTable historyTable) {
		this.historyTable = historyTable;
	}
}
