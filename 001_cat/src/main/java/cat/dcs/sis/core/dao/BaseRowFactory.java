/*
 * Abstract factory that maps an integer index to a RowQuery; DefaultRowFactory returns an
 * IndexedRowQuery.
 */
package cat.dcs.sis.core.dao;

public abstract class BaseRowFactory {
	public abstract RowQuery createRow(int index) throws Exception;
}
