package cat.dcs.sis.beans.rows;

import java.util.Vector;

/**
 * The records of one group of a search result.
 */
public class RecordGroup {

	private Vector records = new Vector();

	public Vector getRecords() {
		return records;
	}

	public void add(Record record) {
		records.add(record);
	}
}
