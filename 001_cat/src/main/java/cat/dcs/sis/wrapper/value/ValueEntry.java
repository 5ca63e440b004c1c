package cat.dcs.sis.wrapper.value;

import java.util.Hashtable;

/**
 * The column values of one row, by column number (from 1).
 */
public class ValueEntry {

    private Hashtable values = new Hashtable();

    public String getValue(int column) {
        return (String) values.get(new Integer(column));
    }

    public void setValue(int column, String value) {
        if (value != null) {
            values.put(new Integer(column), value);
        }
    }
}
