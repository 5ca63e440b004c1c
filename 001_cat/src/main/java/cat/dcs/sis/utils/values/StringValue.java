/*
 * Wraps a string by handing it to the ValueHolder constructor.
 */
package cat.dcs.sis.utils.values;

import cat.dcs.sis.utils.holder.ValueHolder;

/**
 * A text value.
 */
public class StringValue extends ValueHolder {

    public StringValue(String value) {
        super(value);
    }
}
