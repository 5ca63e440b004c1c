package cat.dcs.sis.business.search2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cat.dcs.sis.lookup.text.DefaultTextFinderFactory;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.testing.Database;

import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.junit.Test;

/**
 * The record searcher finds records by name through the text finder, which
 * it looks up by a hidden (empty) name that the test binds for its session.
 */
public class RecordSearcherTest {

    static final int SESSION = 9501;

    @Test
    public void recordsAreFoundByName() throws Exception {
        Field field = ServiceLocator.class.getDeclaredField("factories");
        field.setAccessible(true);
        ((Hashtable) field.get(null)).put("@" + SESSION, new DefaultTextFinderFactory());
        Database.run("",
                "DELETE FROM text_records WHERE text_mode = 9501",
                "INSERT INTO text_records (text_mode, name, text_key, text_body) VALUES (9501, 'Garcia', 'k2', 'second')",
                "INSERT INTO text_records (text_mode, name, text_key, text_body) VALUES (9501, 'Garcia', 'k1', 'first')",
                "INSERT INTO text_records (text_mode, name, text_key, text_body) VALUES (9501, 'Lopez', 'k3', 'other')");

        Iterator records = new RecordSearcher().findRecords("Garcia", SESSION);

        assertEquals("k1", ((Vector) records.next()).get(1));
        assertEquals("k2", ((Vector) records.next()).get(1));
        assertFalse(records.hasNext());
    }
}
