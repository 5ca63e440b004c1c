/*
 * Contract for anything that opens an iterator over rows and may fail with any exception.
 */
package cat.dcs.sis.rows;

import java.util.Iterator;

public interface RowSource {
    Iterator openIterator() throws Exception;
}
