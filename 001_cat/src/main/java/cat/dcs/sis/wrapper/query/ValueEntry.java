/*
 * Holds query values by zero-based position in a growable Vector; positions left unfilled read as
 * null.
 */
package cat.dcs.sis.wrapper.query;

import java.util.Vector;

/**
 * Positional values of a query, from position 0.
 */
public class ValueEntry {

    private Vector values = new Vector();

    public void setValue(int position, String value) {
        // Setting position 3 on an empty vector grows it to size 4, with slots 0 to 2 null; a
        // negative position makes setElementAt throw.
        if (values.size() <= position) {
            values.setSize(position + 1);
        }
        values.setElementAt(value, position);
    }

    public void set(int position, String value) {
        setValue(position, value);
    }

    public Vector getValues() {
        return values;
    }
}
