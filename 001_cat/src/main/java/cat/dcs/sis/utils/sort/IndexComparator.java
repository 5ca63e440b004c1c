/*
 * Orders rows by the text of one column chosen by a zero-based index; subclasses change how the
 * two texts compare by overriding compareValues.
 */
package cat.dcs.sis.utils.sort;

import cat.dcs.sis.beans.table.Column;
import cat.dcs.sis.beans.table.Row;
import cat.dcs.sis.utils.ReversibleListIterator;

import java.util.Comparator;

/**
 * Orders rows by the text of the column at the given index.
 */
public class IndexComparator implements Comparator {

    private int index;

    public IndexComparator(int index) {
        this.index = index;
    }

    public int compare(Object first, Object second) {
        return compareValues(valueOf((Row) first), valueOf((Row) second));
    }

    /**
     * Uses String.compareTo, so the order is by character code and case-sensitive: "B" comes
     * before "a".
     */
    protected int compareValues(String first, String second) {
        return first.compareTo(second);
    }

    private String valueOf(Row row) {
        ReversibleListIterator columns = row.getColumns();
        columns.reset();
        // Skips index columns first, so index 2 returns the third column.
        for (int i = 0; i < index; i++) {
            columns.next();
        }
        return ((Column) columns.next()).getValue();
    }
}
