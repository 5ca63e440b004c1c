/*
 * Runs one indexed row query. The constructor fixes a row index, and each queryRow call builds a
 * QueryStatement from that index, the decoded QUERY_NAME, a RowIndexMapper for the same index and
 * the code boxed as an Integer. It then executes the statement and returns an iterator over the
 * rows.
 */
package cat.dcs.sis.core.dao;

import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.cis.tuf.server.persistence.jdbc.QueryStatement;
import cat.dcs.sis.persistence.mapper.RowIndexMapper;

import java.util.Iterator;
import java.util.Vector;

public class IndexedRowQuery implements RowQuery {
	/**
	 * Set once by the constructor and passed both to the statement and to its mapper.
	 */
	private int rowIndex;
	
     private static String QUERY_NAME = decode("");

	/** Reverses the repeating five-value XOR mask applied to the literal. */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int index = 0;
		while (index < chars.length) {
			int mask;
			// Each position uses the mask for index mod 5; index 6, for example, uses the case-1
			// mask, 95.
			switch (index % 5) {
			case 0:
				mask = 10;
				break;
			case 1:
				mask = 95;
				break;
			case 2:
				mask = 42;
				break;
			case 3:
				mask = 78;
				break;
			default:
				mask = 28;
				break;
			}
			chars[index] = (char) (chars[index] ^ mask);
			index++;
		}
		return new String(chars).intern();
	}

	public IndexedRowQuery(int rowIndex) throws Exception {
		this.rowIndex = rowIndex;
	}

      public Iterator queryRow(int code) throws Exception {
          Vector result = null;

           QueryStatement request = new QueryStatement(rowIndex, QUERY_NAME, 
                                                                         new RowIndexMapper(rowIndex),
                                                                    new Integer(code));

           result = ((QueryResult) request.execute()).getRows();

            return result.iterator();
    }
}
