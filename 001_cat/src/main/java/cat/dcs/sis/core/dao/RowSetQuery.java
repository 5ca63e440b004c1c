/*
 * Contract for fetching rows by range and index, narrowed by a RowSelector; RowSetTableQuery
 * implements it.
 */
package cat.dcs.sis.core.dao;

import cat.dcs.sis.wrapper.selection.RowSelector;

import java.util.Iterator;

public interface RowSetQuery {
	 public Iterator queryRows(String range, int index, final RowSelector filters)  throws Exception;
}
