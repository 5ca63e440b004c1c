/*
 * Extends the Record row with an int status id, which is 0 until set.
 */
package cat.dcs.sis.wrapper.rows;

import cat.dcs.sis.beans.rows.Record;

public class HistoryRow extends Record {

	private int statusId;

	public int getStatusId() {
		return statusId;
	}

	public void setStatusId(int statusId) {
		this.statusId = statusId;
	}
}
