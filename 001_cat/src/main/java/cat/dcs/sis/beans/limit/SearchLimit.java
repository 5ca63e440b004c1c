/*
 * Holds one int limit, zero by default.
 */
package cat.dcs.sis.beans.limit;

/**
 * A limit of a search.
 */
public class SearchLimit {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Same as setValue; size and value are one field.
     */
    public void setSize(int size) {
        setValue(size);
    }
}
