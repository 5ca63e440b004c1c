package cat.dcs.sis.utils.sort;

/**
 * Orders rows by the number in the column at the given index.
 */
public class KeyedRowComparator extends IndexComparator {

    public KeyedRowComparator(int index) {
        super(index);
    }

    protected int compareValues(String first, String second) {
        return Double.compare(Double.parseDouble(first.trim()), Double.parseDouble(second.trim()));
    }
}
