package cat.dcs.sis.business.search2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cat.dcs.sis.lookup.text.DefaultTextFinderFactory;
import cat.dcs.sis.service.locator.ServiceLocator;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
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
        Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:sis;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "");
        try {
            Statement statement = connection.createStatement();
            statement.execute("DELETE FROM text_records WHERE text_mode = 9501");
            statement.execute("INSERT INTO text_records (text_mode, name, text_key, text_body) VALUES (9501, 'Garcia', 'k2', 'second')");
            statement.execute("INSERT INTO text_records (text_mode, name, text_key, text_body) VALUES (9501, 'Garcia', 'k1', 'first')");
            statement.execute("INSERT INTO text_records (text_mode, name, text_key, text_body) VALUES (9501, 'Lopez', 'k3', 'other')");
        } finally {
            connection.close();
        }

        Iterator records = new RecordSearcher().findRecords("Garcia", SESSION);

        assertEquals("k1", ((Vector) records.next()).get(1));
        assertEquals("k2", ((Vector) records.next()).get(1));
        assertFalse(records.hasNext());
    }
}
