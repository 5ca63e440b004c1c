package cat.cis.tuf.server.persistence.jdbc;

import java.util.Vector;

/**
 * Rows read by a statement, in the order they were read
 */
public class IntKeyedTable {
	private Vector rows = new Vector();

	/**
	 * @param key mode the rows were read with (not kept)
	 */
	public IntKeyedTable(int key) {
	}

	public Vector getRows() {
		return rows;
	}

	/**
	 * Adds the row if the table accepts it
	 */
	void add(Object row) throws DataAccessException {
		if (accepts(row)) {
			rows.addElement(row);
		}
	}

	/**
	 * Whether the row belongs in this table; all rows do unless a subclass says otherwise
	 */
	protected boolean accepts(Object row) throws DataAccessException {
		return true;
	}
}
