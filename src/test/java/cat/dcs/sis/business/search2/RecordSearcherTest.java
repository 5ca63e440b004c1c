/*
 * Binds a text finder factory under "@" plus the session number and inserts three text records:
 * two named Garcia and one named Lopez. Each finder of the record searcher is then called with
 * that session number, and the test checks which rows come back and in what order.
 */
package cat.dcs.sis.business.search2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cat.dcs.sis.beans.search.DetailRecord;
import cat.dcs.sis.beans.search.EntryData;
import cat.dcs.sis.beans.search.OwnerRecord;
import cat.dcs.sis.beans.search.SearchRow;
import cat.dcs.sis.beans.search.SummarySet;
import cat.dcs.sis.lookup.text.DefaultTextFinderFactory;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.testing.Database;

import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The record searcher finds records by name through the text finder, which
 * it looks up by a hidden (empty) name that the test binds for its session.
 */
public class RecordSearcherTest {

    static final int SESSION = 9501;

    @BeforeClass
    public static void rows() throws Exception {
        Field field = ServiceLocator.class.getDeclaredField("factories");
        field.setAccessible(true);
        ((Hashtable) field.get(null)).put("@" + SESSION, new DefaultTextFinderFactory());
        // K2 is inserted before K1 so the next test can show that results are ordered, not
        // returned in insert order.
        Database.run("",
                "DELETE FROM text_records WHERE text_mode = 9501",
                "INSERT INTO text_records VALUES (9501, 'Garcia', 'K2', 'second', 'Ana')",
                "INSERT INTO text_records VALUES (9501, 'Garcia', 'K1', 'first', 'Ana')",
                "INSERT INTO text_records VALUES (9501, 'Lopez', 'K3', 'other', 'Luis')");
    }

    @Test
    public void recordsAreFoundByName() throws Exception {
        Iterator records = new RecordSearcher().findRecords("Garcia", SESSION);

        // Each record is a Vector whose element 1 holds the key; K1 comes before K2 despite the
        // insert order.
        assertEquals("K1", ((Vector) records.next()).get(1));
        assertEquals("K2", ((Vector) records.next()).get(1));
        // The Lopez row does not match the name, so iteration ends after the two Garcia rows.
        assertFalse(records.hasNext());
    }

    @Test
    public void theOtherFindersTurnTheFindersRowsIntoRecords() throws Exception {
        RecordSearcher searcher = new RecordSearcher();

        assertEquals("Garcia", ((DetailRecord) searcher.findDetails("Garcia", SESSION).next()).getName());
        // The lowercase "k2" still yields the row with code K2, given the filter "K3".
        assertEquals("K2", ((SearchRow) searcher.findByNameAndFilter("k2", "K3", SESSION).next()).getCode());
        assertEquals("Luis", ((OwnerRecord) searcher.findUniqueByCode("Lopez", SESSION).next()).getName());
        assertEquals("Lopez", ((EntryData) searcher.findEntries("K3", "K3", SESSION).next()).getName());
        // The summary's document count of 2 equals the two Garcia rows.
        assertEquals(2, ((SummarySet) searcher.findSummaries("Garcia", SESSION).next()).getDocumentCount());
    }
}
