/*
 * Compares two rows column by column on their text values, so the first column that differs
 * decides the order.
 */
package cat.dcs.sis.utils.sort;

import cat.dcs.sis.beans.table.Column;
import cat.dcs.sis.beans.table.Row;
import cat.dcs.sis.utils.ReversibleListIterator;

import java.util.Comparator;

/**
 * Orders rows by the text of their columns, first column first.
 */
public class DefaultRowComparator implements Comparator {

    public int compare(Object first, Object second) {
        ReversibleListIterator firstColumns = ((Row) first).getColumns();
        ReversibleListIterator secondColumns = ((Row) second).getColumns();
        // Resetting puts both iterators at the first column, whatever position earlier use left
        // them in.
        firstColumns.reset();
        secondColumns.reset();
        while (firstColumns.hasNext() && secondColumns.hasNext()) {
            int result = ((Column) firstColumns.next()).getValue().compareTo(((Column) secondColumns.next()).getValue());
            if (result != 0) {
                return result;
            }
        }
        // When every shared column is equal, the row with more columns sorts after: rows (A,B) and
        // (A) give 1.
        return firstColumns.hasNext() ? 1 : secondColumns.hasNext() ? -1 : 0;
    }
}
