/*
 * Checks the record, filter and group sources that a ProviderFactory creates for dictionary type
 * 7101. The factory comes from ServiceLocator, and rows() inserts the fixture into five dictionary
 * tables once, before any test runs. Each test creates a fresh source from the shared factory and
 * passes TYPE again to every query. It then reads the returned Iterator element by element,
 * casting each one to the wrapper bean or Vector it expects at that position.
 */
package cat.dcs.sis.lookup;

import static cat.dcs.sis.testing.Database.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import cat.dcs.sis.beans.dictionary.Column;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.wrapper.dictionary.EntryRecord;
import cat.dcs.sis.wrapper.dictionary.FilterRecord;
import cat.dcs.sis.wrapper.dictionary.RowRecord;
import cat.idc.locator.ServiceLocator;

import java.util.Iterator;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Dictionary records, filters and groups, from the provider factory the locator gives.
 */
public class LookupSourcesTest {

    /**
     * Every fixture row carries this type, and the same value goes to the factory and to each
     * query call.
     */
    private static final int TYPE = 7101;
    /**
     * Set once in rows(); every test depends on it, so a failed lookup fails the whole class.
     */
    private static ProviderFactory factory;

    @BeforeClass
    public static void rows() throws Exception {
        // lookup returns Object, hence the cast; a factory of another type fails here with
        // ClassCastException.
        factory = (ProviderFactory) ServiceLocator.getInstance().lookup(ProviderFactory.class);
        String record = "INSERT INTO dictionary_records VALUES (?, ?, ?, ?, ?, ?, ?)";
        // Entry 1 "Alpha" has width 10 and height 20, and entry 2 "Beta" has width 30 and depth
        // 40. The last two values are the column name and its value, as recordsByColumns reads
        // them back.
        exec(record, new Object[] {new Integer(TYPE), new Integer(1), "SRC", "C1", "Alpha", "width", "10"});
        exec(record, new Object[] {new Integer(TYPE), new Integer(1), "SRC", "C1", "Alpha", "height", "20"});
        exec(record, new Object[] {new Integer(TYPE), new Integer(2), "SRC", "C2", "Beta", "width", "30"});
        exec(record, new Object[] {new Integer(TYPE), new Integer(2), "SRC", "C2", "Beta", "depth", "40"});
        String index = "INSERT INTO dictionary_index VALUES (?, ?, ?, ?, ?, ?, ?)";
        exec(index, new Object[] {new Integer(TYPE), "SRC", "zeta", "Apple", "a fruit", "R1", "1"});
        exec(index, new Object[] {new Integer(TYPE), "SRC", "alpha", "Banana", "another", "R2", "2"});
        String filter = "INSERT INTO dictionary_filters VALUES (?, ?, ?, ?, ?, ?)";
        // "Engine" has the rows size/large and color/red, and "Engines" has color/blue. This lets
        // the pair query on "Engine" and the "col" triple query give different answers.
        exec(filter, new Object[] {new Integer(TYPE), "FIELD", "Engine", "size", "large", "L"});
        exec(filter, new Object[] {new Integer(TYPE), "FIELD", "Engine", "color", "red", "R"});
        exec(filter, new Object[] {new Integer(TYPE), "FIELD", "Engines", "color", "blue", "B"});
        // One group G1 of source SRC, whose item code is IC, the code
        // groupsWithTheirItemAndDetails reads back.
        exec("INSERT INTO dictionary_groups VALUES (?, ?, ?, ?, ?, ?, ?)",
                new Object[] {new Integer(TYPE), "G1", "SRC", "ITEM1", "IC", "the item", "Item"});
        String row = "INSERT INTO dictionary_group_rows VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // Two detail rows of group G1 under D1, with keys k1 and k2; the test expects v2 to be the
        // last detail value.
        exec(row, new Object[] {new Integer(TYPE), "G1", "SRC", "D1", "k1", new Integer(1), new Integer(2), "T", "v1", "t1", "F"});
        exec(row, new Object[] {new Integer(TYPE), "G1", "SRC", "D1", "k2", new Integer(1), new Integer(1), "T", "v2", "t2", "F"});
    }

    /**
     * Wraps Column beans, named in array order, in a ReversibleListIterator, the column-list type
     * queryRecordsFrom takes.
     */
    private static ReversibleListIterator columns(String[] names) {
        Vector columns = new Vector();
        for (int i = 0; i < names.length; i++) {
            Column column = new Column();
            column.setName(names[i]);
            columns.add(column);
        }
        return new ReversibleListIterator(columns);
    }

    @Test
    public void recordsByColumns() throws Exception {
        RecordSource records = factory.createRecordSource(TYPE);

        // the columns are counted first, then both queries read them all
        Iterator byColumns = records.queryRecordsFrom("SRC", columns(new String[] {"width", "depth"}), TYPE);
        // The iterator leads with an empty string before any entry, as it also does in the
        // overflow test below.
        assertEquals("", byColumns.next());
        EntryRecord alpha = (EntryRecord) byColumns.next();
        assertEquals("Alpha", alpha.getName());
        // Only width and depth were asked for, so Alpha's first column is width with value 10, and
        // height is not returned.
        assertEquals("10", ((RowRecord) alpha.getColumns().next()).getValue());
        // The next two entries are expected to start with depth and then width.
        assertEquals("depth", ((RowRecord) ((EntryRecord) byColumns.next()).getColumns().next()).getName());
        assertEquals("width", ((RowRecord) ((EntryRecord) byColumns.next()).getColumns().next()).getName());
        assertFalse(byColumns.hasNext());
    }

    @Test
    public void tooManyRecordsGiveOnlyTheEmptyEntry() throws Exception {
        // Names c0 to c200, 201 in all, each stored as its own record row of entry 3 under source
        // BIG, away from the SRC rows.
        String[] names = new String[201];
        for (int i = 0; i < names.length; i++) {
            names[i] = "c" + i;
            exec("INSERT INTO dictionary_records VALUES (?, ?, ?, ?, ?, ?, ?)",
                    new Object[] {new Integer(TYPE), new Integer(3), "BIG", "C3", "Gamma", names[i], "v"});
        }
        Iterator result = factory.createRecordSource(TYPE).queryRecordsFrom("BIG", columns(names), TYPE);
        // With 201 matching rows, only the leading empty string comes back and no entry follows.
        assertEquals("", result.next());
        assertFalse(result.hasNext());
    }

    @Test
    public void filtersGroupsAndKeywordsByNamePairAndTriple() throws Exception {
        FilterSource filters = factory.createFilterSource(TYPE);

        // The first element is a Vector, expected empty for "SR".
        assertEquals(0, ((Vector) filters.queryFilters(true, "SR", TYPE).next()).size());

        // The exact name "red" finds its filter, while the prefix "re" gives null rather than an
        // empty iterator.
        assertEquals("red", ((FilterRecord) filters.queryFiltersByName("red", "FIELD", true, TYPE).next()).getName());
        assertNull(filters.queryFiltersByName("re", "FIELD", true, TYPE));

        // Only the two "Engine" rows, large then red, come back; "Engines"/blue is not included.
        Iterator pair = filters.queryFiltersByPair(true, "Engine", "FIELD", TYPE);
        assertEquals("large", ((FilterRecord) pair.next()).getName());
        assertEquals("red", ((FilterRecord) pair.next()).getName());
        assertFalse(pair.hasNext());

        // With false and the prefix "col", both color rows come back, blue then red, across
        // "Engine" and "Engines".
        Iterator triple = filters.queryFiltersByTriple(false, "Engine", "col", "FIELD", TYPE);
        assertEquals("blue", ((FilterRecord) triple.next()).getName());
        assertEquals("red", ((FilterRecord) triple.next()).getName());
        assertFalse(triple.hasNext());
    }

    @Test
    public void groupsWithTheirItemAndDetails() throws Exception {
        GroupSource groups = factory.createGroupSource(TYPE);

        // Element order: the group's ItemRecord first, then an element this test skips, then a
        // Vector of detail rows.
        Iterator detailed = groups.queryGroupsWithDetails("G1", "D1", "SRC", TYPE);
        assertEquals("IC", ((cat.dcs.sis.wrapper.item.ItemRecord) detailed.next()).getCode());
        detailed.next();
        Vector details = (Vector) detailed.next();
        assertEquals("v2", ((cat.dcs.sis.wrapper.search.RowRecord) details.lastElement()).getValue());

        // For an unknown group the first element is null and the second an empty Vector.
        Iterator none = groups.queryGroups("G9", "SRC", TYPE);
        assertNull(none.next());
        assertEquals(0, ((Vector) none.next()).size());
    }
}
