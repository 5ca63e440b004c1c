/*
 * Inserts rows into several tables under index 7301 once for the class, then looks up DAO
 * factories by type through `ServiceLocator` and checks what each query returns for those rows.
 * The first test picks a part detail DAO through `QueryModeSelector`, whose choice follows the
 * `queryMode` property of the appcontext settings. That test changes the shared property and
 * restores it in a `finally` block. The other tests cover simple, resource and extended table
 * queries, count queries in two modes, a single indexed row and row-set selection.
 */
package cat.dcs.sis.core.dao;

import static cat.dcs.sis.testing.Database.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.utils.CollectionUtils;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.wrapper.detail.DetailRecord;
import cat.dcs.sis.wrapper.selection.RowSelector;
import cat.idc.locator.ServiceLocator;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Part detail DAOs in both query modes, and the table, count, row and row set
 * queries, from the factories the locator gives.
 */
public class PartDaoTest {

    /**
     * Every seeded row carries this key, and each factory is created with it.
     */
    private static final Integer INDEX = new Integer(7301);

    /**
     * Returns whatever the locator registers for the given type, and callers cast it to that type.
     */
    private static Object factory(Class type) throws Exception {
        return ServiceLocator.getInstance().lookup(type);
    }

    /**
     * Results are compared through `Vector.equals`, which checks elements pairwise in order.
     */
    private static Vector list(Object[] values) {
        return new Vector(Arrays.asList(values));
    }

    @BeforeClass
    public static void rows() throws Exception {
        String part = "INSERT INTO %s VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // `part_details` gets two parts in group G73 with codes A73 and B73. `part_resources` gets
        // one part in the same group with code R73.
        exec(String.format(part, "part_details"), new Object[] {"F", "S", "C73", "G73", "1", "111", "P73 pump", "pump", "A73"});
        exec(String.format(part, "part_details"), new Object[] {"F", "S", "C73", "G73", "2", "112", "P73 pipe", "pipe", "B73"});
        exec(String.format(part, "part_resources"), new Object[] {"F", "S", "R73", "G73", "1", "211", "Valve 73", "valve", "A73"});
        String value = "INSERT INTO table_values VALUES (?, ?, ?, ?, ?)";
        exec(value, new Object[] {INDEX, "E", "P", "C", "v1"});
        exec(value, new Object[] {INDEX, "E", "P", "D", "v2"});
        exec("INSERT INTO table_resources VALUES (?, ?, ?, ?, ?, ?)", new Object[] {INDEX, "E", "P", "C", "X", new byte[] {7}});
        // The two extended rows differ in columns five and six: one holds "4" and "e5", the other
        // holds "d" and null.
        exec("INSERT INTO extended_values VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {INDEX, "a", "b", "c", "4", "e5", null, "x1"});
        exec("INSERT INTO extended_values VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {INDEX, "a", "b", "c", "d", null, null, "x2"});
        String count = "INSERT INTO count_entries VALUES (?, ?, ?, ?)";
        // Code C1 is stored twice (once with a null last column) and C2 once. These rows feed the
        // counts asserted below.
        exec(count, new Object[] {INDEX, "A", "C1", "d"});
        exec(count, new Object[] {INDEX, "A", "C1", null});
        exec(count, new Object[] {INDEX, "A", "C2", null});
        exec("INSERT INTO indexed_rows VALUES (?, ?, ?)", new Object[] {INDEX, new Integer(9), "nine"});
        String set = "INSERT INTO row_sets VALUES (?, ?, ?, ?)";
        exec(set, new Object[] {INDEX, "R", new Integer(1), "a"});
        exec(set, new Object[] {INDEX, "R", new Integer(2), "b"});
        exec(set, new Object[] {INDEX, "R", new Integer(3), "c"});
    }

    @Test
    public void partDetailDaoOfEachQueryMode() throws Exception {
        QueryModeSelector selector = (QueryModeSelector) factory(QueryModeSelector.class);
        // the configured query mode is the hidden one: resources
        QueryService resources = selector.selectDao(1);
        assertEquals("Valve 73", ((DetailRecord) resources.queryAll("G73").next()).getTitle());
        assertEquals("211", ((DetailRecord) resources.queryByCode("R73").next()).getPartNumber());
        // On the resources DAO, `queryByPair` answers null rather than an empty iterator, so
        // callers must check for null.
        assertNull(resources.queryByPair("B73", "R73"));
        assertEquals(2, CollectionUtils.toVector(resources.queryFiltered("P73")).size());

        Properties context = Settings.getInstance().getProperties("appcontext");
        String mode = context.getProperty("queryMode");
        // Switching the shared property makes `selectDao` return the `part_details` DAO. The
        // `finally` block puts the old value back so later tests see the configured mode.
        context.setProperty("queryMode", "other");
        try {
            QueryService details = selector.selectDao(1);
            assertEquals(2, CollectionUtils.toVector(details.queryAll("G73")).size());
            assertEquals("112", ((DetailRecord) details.queryByPair("B73", "C73").next()).getPartNumber());
            // The details DAO does not see the resource code R73, so its iterator is empty.
            assertFalse(details.queryByCode("R73").hasNext());
        } finally {
            context.setProperty("queryMode", mode);
        }
    }

    @Test
    public void tableQueriesAnswerValues() throws Exception {
        BaseTableFactory tables = (BaseTableFactory) factory(BaseTableFactory.class);
        SimpleQuery simple = tables.createSimpleQuery(INDEX.intValue());
        // Only the row whose fourth column is C matches `queryAll`, while both stored values match
        // the filter v.
        assertEquals(list(new Object[] {"v1"}), CollectionUtils.toVector(simple.queryAll("C")));
        assertEquals(list(new Object[] {"v1", "v2"}), CollectionUtils.toVector(simple.queryFiltered("v")));

        ResourceLookup resources = tables.createResourceLookup(INDEX.intValue());
        // The resource's blob was stored as a single byte, so one byte comes back.
        assertEquals(1, resources.lookupResource("E", "P", "C", "X", null).getBytes().length);

        ExtendedQuery extended = tables.createExtendedQuery(INDEX.intValue());
        // The Integer 4 finds the row stored with the text "4". The filtered call with "e" finds
        // the same row, whose next column is "e5".
        assertEquals("x1", extended.queryExtended("a", "b", "c", new Integer(4), "e5").next());
        assertEquals("x1", extended.queryExtendedFiltered("a", "b", "c", new Integer(4), "e").next());
        // "d" selects the second extended row, whose last column is x2. The filter x matches
        // neither row.
        assertEquals("x2", extended.queryPlainShort("a", "b", "c", "d").next());
        assertFalse(extended.queryPlainFiltered("a", "b", "c", "x").hasNext());
    }

    @Test
    public void countRowAndRowSetQueries() throws Exception {
        BaseCountFactory counts = (BaseCountFactory) factory(BaseCountFactory.class);
        QueryBase basic = counts.createCount(INDEX.intValue());
        // Counts come back as strings: two rows for C1, and three rows for the filter C.
        assertEquals("2", basic.queryAll("C1").next());
        assertEquals("3", basic.queryFiltered("C").next());
        assertEquals("1", basic.queryDetailPair("A", "C1").next());
        // Mode 0 yields the basic count query. Mode 1 returns each code with a Long count, C1 with
        // 2 before C2 with 1.
        assertTrue(counts.createCountWithMode(INDEX.intValue(), 0) instanceof BasicCountQuery);
        Iterator byCode = counts.createCountWithMode(INDEX.intValue(), 1).queryFilteredPair("A", "C");
        assertEquals(list(new Object[] {"C1", new Long(2)}), byCode.next());
        assertEquals(list(new Object[] {"C2", new Long(1)}), byCode.next());

        // The row stored with 9 comes back as a Vector of its index value and its text.
        Iterator row = ((BaseRowFactory) factory(BaseRowFactory.class)).createRow(INDEX.intValue()).queryRow(9);
        assertEquals(list(new Object[] {new Integer(9), "nine"}), row.next());

        RowSetQuery sets = ((BaseBatchFactory) factory(BaseBatchFactory.class)).createRowSet(INDEX.intValue());
        // With 2 and an empty selector, two rows come back. With 1 and a selector holding a at
        // position 0 and c at position 1, rows 1 and 3 come back as number-and-value pairs.
        assertEquals(2, CollectionUtils.toVector(sets.queryRows("R", 2, new RowSelector())).size());
        RowSelector selector = new RowSelector();
        selector.setValue(0, "a");
        selector.setValue(1, "c");
        assertEquals(list(new Object[] {list(new Object[] {new Integer(1), "a"}), list(new Object[] {new Integer(3), "c"})}),
                CollectionUtils.toVector(sets.queryRows("R", 1, selector)));
    }
}
