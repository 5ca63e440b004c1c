/*
 * Checks that the factory formatter is a `PlainFormatter`, which pads a page reference and returns
 * other text as it is. Also checks that `BusinessFormatter` puts the value of `StoreHolder`'s
 * store before a trimmed value. The second test sets a store and resets it to null in `finally`,
 * since the holder is shared.
 */
package cat.dcs.sis.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.utils.holder.ValueHolder;
import cat.dcs.sis.utils.session.Store;
import cat.dcs.sis.utils.session.StoreHolder;

import org.junit.Test;

public class FormatterTest {

    @Test
    public void factoryFormatterDecoratesThePageReference() {
        Formatter formatter = FormatterFactory.create();
        assertTrue(formatter instanceof PlainFormatter);
        // Manual with page 3 gives " Manual   3 ", and page 0 gives an empty string.
        assertEquals(" Manual   3 ", formatter.formatPageRef(new ValueHolder("Manual"), 3));
        assertEquals("", formatter.formatPageRef(new ValueHolder("Manual"), 0));
        assertEquals("pump", formatter.decorate("pump"));
    }

    @Test
    public void businessFormatterPutsTheSessionDecorationBeforeAnUnregisteredValue() {
        StoreHolder.getInstance().setStore(new Store() {
            public void setValue(String value) {
            }

            public String getValue() {
                return "DLR";
            }
        });
        try {
            // " pump " is trimmed and prefixed with DLR, while a blank value comes back unchanged.
            assertEquals("DLRpump", new BusinessFormatter().decorate(" pump "));
            assertEquals(" ", new BusinessFormatter().decorate(" "));
        } finally {
            StoreHolder.getInstance().setStore(null);
        }
    }
}
