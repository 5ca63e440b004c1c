package cat.dcs.sis.core.dao;

import cat.cis.tuf.server.persistence.jdbc.QueryCommand;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.jdbc.handlers.SqlHandler;

import java.util.Iterator;
import java.util.Vector;

/**
 * Base of the table queries: runs a statement for the table index with the given
 * values and answers the rows.
 */
abstract class TableQuery {

	/**
	 * Connection the table queries use.
	 */
	static String queryName = "";

	private int index;

	TableQuery(int index) {
		this.index = index;
	}

	/**
	 * Runs the statement; the table index is bound first, then the values.
	 */
	protected Iterator run(SqlHandler statement, Object[] values) throws Exception {
		Vector parameters = new Vector();
		parameters.addElement(new Integer(index));
		for (int i = 0; i < values.length; i++) {
			parameters.addElement(values[i]);
		}
		return ((QueryResult) new QueryCommand(queryName, statement, parameters).execute()).getRows().iterator();
	}
}
