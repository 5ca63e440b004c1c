/*
 * Concrete row factory: every call returns a new IndexedRowQuery for the given index.
 */
package cat.dcs.sis.core.dao;

public class DefaultRowFactory extends BaseRowFactory {
      private int rowId;

     public RowQuery createRow(int index) throws Exception {
           return new IndexedRowQuery(index);
      }
}
