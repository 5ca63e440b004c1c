/*
 * Abstract factory that maps an integer index to a RowSetQuery; DefaultBatchFactory is the
 * concrete one.
 */
package cat.dcs.sis.core.dao;

public abstract class BaseBatchFactory {
      public abstract RowSetQuery createRowSet(int index) throws Exception;
}
