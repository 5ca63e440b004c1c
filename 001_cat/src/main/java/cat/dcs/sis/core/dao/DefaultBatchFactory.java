/*
 * Concrete batch factory: every index yields a new RowSetTableQuery built with that index.
 */
package cat.dcs.sis.core.dao;

public class DefaultBatchFactory extends BaseBatchFactory {
      
     public RowSetQuery createRowSet(int index) throws Exception {
           return new RowSetTableQuery(index);
      }
}
