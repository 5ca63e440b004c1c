/*
 * Contract for fetching rows by integer index; IndexedRowQuery implements it.
 */
package cat.dcs.sis.core.dao;

import java.util.Iterator;

public interface RowQuery {
	public Iterator queryRow(int index) throws Exception;
}
