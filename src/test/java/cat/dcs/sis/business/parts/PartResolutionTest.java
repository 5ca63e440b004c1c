package cat.dcs.sis.business.parts;

import static org.junit.Assert.assertEquals;

import cat.dcs.sis.beans.part.PartBean;
import cat.dcs.sis.core.dao.DefaultTableFactory;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.testing.Database;
import cat.dcs.sis.utils.ReversibleListIterator;

import java.lang.reflect.Field;
import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Part lookup in the part keys, and part resolution: a key the part keys
 * do not know goes to the part search (pair query), a known one to the
 * fallback search (resource lookup).
 */
public class PartResolutionTest {

    static final int SITE = 9201;

    @BeforeClass
    public static void rows() throws Exception {
        // the part search finds its table factory under a hidden (empty) name
        Field field = ServiceLocator.class.getDeclaredField("factories");
        field.setAccessible(true);
        ((Hashtable) field.get(null)).put("@" + SITE, new DefaultTableFactory());
        String[] statements = {
            "DELETE FROM part_keys WHERE part_key IN ('K9201', 'KNOWN920')",
            "DELETE FROM table_values WHERE table_index = 9201",
            "INSERT INTO part_keys VALUES ('K9201', 'G1', '1R-0750', 'fuel filter')",
            "INSERT INTO part_keys VALUES ('KNOWN920', 'G1', '8T-4121', 'washer')",
            "INSERT INTO table_values (table_index, extend_key, pair_key, code, value_text) VALUES (9201, 'SRC', 'ABCD1234', '56789', 'RESOLVED-1')",
            "INSERT INTO table_values (table_index, extend_key, pair_key, code, value_text) VALUES (9201, 'SRC', 'KNOWN920', '56789', 'RESOLVED-2')",
        };
        Database.run("", statements);
    }

    @Test
    public void partLookupReadsThePartKeys() throws Exception {
        assertEquals("1R-0750", new PartBase(SITE).lookupPart("K9201"));
        assertEquals("", new PartBase(SITE).lookupPart("unknown"));

        ReversibleListIterator parts = new PartBase(SITE).fetchPartsByKeys("G1", "8T-4121");
        assertEquals(1, parts.size());
        assertEquals("washer", ((PartBean) parts.itemAt(0)).getDescription());
    }

    @Test
    public void unknownKeyIsResolvedByThePartSearch() throws Exception {
        // legacy code: 8 characters, '-', then the part number
        assertEquals("RESOLVED-1", new PartBase(SITE).buildPartKey("f", "abcd1234-56789", "SRC"));
        assertEquals("RESOLVED-2", new PartSearch(SITE).findFirstByKey("SRC", "KNOWN920"));
    }

    @Test
    public void knownKeyIsResolvedByTheFallbackSearch() throws Exception {
        assertEquals("RESOLVED-2", new PartBase(SITE).resolvePart("SRC", "KNOWN920", "56789"));
    }

    @Test
    public void withoutFilterTheCodeIsTheKey() throws Exception {
        assertEquals("56789", new PartBase(SITE).buildPartKey("", "abcd1234-56789", "SRC"));
    }
}
