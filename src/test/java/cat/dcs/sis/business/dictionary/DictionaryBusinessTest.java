/*
 * Tests DictionaryBusiness, IndexBusiness, SearchService, ItemBusiness and ItemLookupService
 * against rows the class writes to the database of the empty-named pool. Before any test runs,
 * bind puts a factory into ServiceLocator's private static factories table, under "@" plus a site
 * number. Each family of services gets its own site. The rows for those sites are then deleted and
 * inserted afresh. Each test builds its service from a site number and checks the order, filtering
 * and grouping of what comes back.
 */
package cat.dcs.sis.business.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import cat.dcs.sis.beans.dictionary.Group;
import cat.dcs.sis.beans.dictionary.Node;
import cat.dcs.sis.beans.dictionary.ResultBean;
import cat.dcs.sis.beans.dictionary.Row;
import cat.dcs.sis.beans.item.ItemBean;
import cat.dcs.sis.beans.part.PartBean;
import cat.dcs.sis.business.item.ItemBusiness;
import cat.dcs.sis.core.dao.QueryModeSelector;
import cat.dcs.sis.dao.record.DefaultRecordFactory;
import cat.dcs.sis.lookup.DefaultProviderFactory;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.testing.Database;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.utils.collections.KeyList;

import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The dictionary, index, group and item services on rows of the program's
 * database. Their factories are looked up by a hidden (empty) name; the test
 * binds that name for its sites.
 */
public class DictionaryBusinessTest {

    /**
     * Site for the dictionary, index and group-search services, bound to a DefaultProviderFactory;
     * it is also the property_id of their rows.
     */
    static final int SITE = 9101;

    /**
     * Site for ItemBusiness, bound to a DefaultRecordFactory; it is also the service_id of the
     * item_records row.
     */
    static final int ITEM_SITE = 9102;

    /**
     * Site for ItemLookupService, bound to a QueryModeSelector; its part_resources row is marked
     * by the association assoc9103 instead.
     */
    static final int PART_SITE = 9103;

    /** Binds the hidden service name to the factory for the site. */
    static void bind(int site, Object factory) throws Exception {
        // Reflection reaches the private factories field; get(null) works only because the field
        // is static.
        Field field = ServiceLocator.class.getDeclaredField("factories");
        field.setAccessible(true);
        ((Hashtable) field.get(null)).put("@" + site, factory);
    }

    @BeforeClass
    public static void rows() throws Exception {
        bind(SITE, new DefaultProviderFactory());
        bind(ITEM_SITE, new DefaultRecordFactory());
        bind(PART_SITE, new QueryModeSelector());
        // Deletes run first so every run starts from the same rows. The inserts add two records of
        // type 5, two filters and three index entries. They also add one group with two length
        // rows and one weight row, one item and one part resource.
        Database.run("", new String[] {
            "DELETE FROM dictionary_records WHERE property_id = 9101",
            "DELETE FROM dictionary_filters WHERE property_id = 9101",
            "DELETE FROM dictionary_index WHERE property_id = 9101",
            "DELETE FROM dictionary_groups WHERE property_id = 9101",
            "DELETE FROM dictionary_group_rows WHERE property_id = 9101",
            "DELETE FROM item_records WHERE service_id = 9102",
            "DELETE FROM part_resources WHERE association = 'assoc9103'",
            "INSERT INTO dictionary_records (property_id, record_id, source, code, name) VALUES (9101, 5, 'S9', 'C2', 'Beta')",
            "INSERT INTO dictionary_records (property_id, record_id, source, code, name) VALUES (9101, 5, 'S9', 'C1', 'Alpha')",
            "INSERT INTO dictionary_filters (property_id, source, filter_name, filter_value) VALUES (9101, 'S9', 'Filter one', 'F1')",
            "INSERT INTO dictionary_filters (property_id, source, filter_name, filter_value) VALUES (9101, 'S9', 'Other', 'F2')",
            "INSERT INTO dictionary_index (property_id, source, key_word, name, definition, reference, entry_position) VALUES (9101, 'S9', 'k1', 'Apple', 'fruit', 'r1', '1')",
            "INSERT INTO dictionary_index (property_id, source, key_word, name, definition, reference, entry_position) VALUES (9101, 'S9', 'k2', 'Avocado', 'fruit', 'r2', '2')",
            "INSERT INTO dictionary_index (property_id, source, key_word, name, definition, reference, entry_position) VALUES (9101, 'S9', 'k3', 'Banana', 'fruit', 'r3', '3')",
            "INSERT INTO dictionary_groups (property_id, group_name, source, item, code, description, title) VALUES (9101, 'G1', 'P9', 'ITEM-1', 'IC', 'item', 'Item')",
            "INSERT INTO dictionary_group_rows (property_id, group_name, source, row_key, row_index, row_count, row_type, row_value, title, format) VALUES (9101, 'G1', 'P9', 'length', 1, 2, 'N', '10', 'Length', 'mm')",
            "INSERT INTO dictionary_group_rows (property_id, group_name, source, row_key, row_index, row_count, row_type, row_value, title, format) VALUES (9101, 'G1', 'P9', 'length', 2, 2, 'N', '12', 'Length', 'mm')",
            "INSERT INTO dictionary_group_rows (property_id, group_name, source, row_key, row_index, row_count, row_type, row_value, title, format) VALUES (9101, 'G1', 'P9', 'weight', 1, 1, 'N', '3', 'Weight', 'kg')",
            "INSERT INTO item_records (service_id, code, description, title) VALUES (9102, 'I1', 'first item', 'T1')",
            "INSERT INTO part_resources (code, group_name, item_number, part_number, title, description, association) VALUES ('code9103', 'GRP', '7', '1R-0750', 'Filter', 'fuel filter', 'assoc9103')",
        });
    }

    @Test
    public void dictionaryFindsRecordsOfTypeAndEntryOfSource() throws Exception {
        DictionaryBusiness business = new DictionaryBusiness(SITE);

        // Codes come back sorted, C1 before C2, even though C2 was inserted first.
        Iterator codes = business.findByType(5);
        assertEquals("C1", codes.next());
        assertEquals("C2", codes.next());
        assertFalse(codes.hasNext());

        // Source S9 has two records; the entry returned is C1, Alpha.
        Row row = business.findEntry("S9");
        assertEquals("C1", row.getCode());
        assertEquals("Alpha", row.getName());
        // An unknown source gives a Row with a null code rather than a null Row.
        assertEquals(null, business.findEntry("none").getCode());
    }

    @Test
    public void dictionarySearchStopsAtTheHiddenMarker() throws Exception {
        // the first row is compared to a hidden (empty) marker: no entries come back
        assertFalse(new DictionaryBusiness(SITE).search("S9", new ReversibleListIterator()).hasNext());
    }

    @Test
    public void indexSearchesFiltersAndGroupsEntriesByInitial() throws Exception {
        // The prefix Fil matches the filter named "Filter one" but not "Other", so there is one
        // result.
        Iterator filters = new IndexBusiness("Fil", "S9", SITE).search(false);
        ResultBean filter = (ResultBean) filters.next();
        assertEquals("Filter one", filter.getName());
        assertEquals("F1", filter.getValue());
        assertFalse(filters.hasNext());

        // listEntries returns the Vector of groups first, then the index Hashtable.
        Iterator result = new IndexBusiness(SITE).listEntries(false, "S9");
        Vector groups = (Vector) result.next();
        Hashtable index = (Hashtable) result.next();
        // Apple, Avocado and Banana give two initial groups: A with two words, and a second group
        // holding Banana under key k3.
        assertEquals(2, groups.size());
        Group first = (Group) groups.get(0);
        assertEquals("A", first.getName());
        assertEquals(2, first.getWords().size());
        assertEquals("Banana", ((Node) ((Group) groups.get(1)).getIndex().get("k3")).getName());
        // The index keeps all three entries under the empty key.
        assertEquals(3, ((Vector) index.get("")).size());
    }

    @Test
    public void groupSearchArrangesRowsIntoColumns() throws Exception {
        // Searches group G1 of source P9, with null as the second argument.
        Iterator result = new SearchService(SITE).search("G1", null, "P9");

        // The result iterator yields the item ResultBean, then the columns, then a KeyList.
        assertEquals("ITEM-1", ((cat.dcs.sis.beans.search.ResultBean) result.next()).getItem());
        Vector columns = (Vector) result.next();
        // Rows are gathered by row_key into columns: length with the two values 10 and 12, and
        // weight with one.
        assertEquals(2, columns.size());
        cat.dcs.sis.beans.search.Column length = (cat.dcs.sis.beans.search.Column) columns.get(0);
        assertEquals("length", length.getName());
        assertEquals("mm", length.getFormat());
        // The column is also a RowRecord, which carries the row title.
        assertEquals("Length", ((cat.dcs.sis.wrapper.search.RowRecord) length).getTitle());
        assertEquals(2, length.getValues().size());
        assertNotNull((KeyList) result.next());
    }

    @Test
    public void itemsAreListedAndSaved() throws Exception {
        // Built for the item site with T1, the title of the inserted item.
        ItemBusiness business = new ItemBusiness(ITEM_SITE, "T1");
        ItemBean item = (ItemBean) business.listAll().next();
        assertEquals("I1", item.getCode());
        assertEquals("first item", item.getDescription());

        ItemBean saved = new ItemBean();
        saved.setCode("I0");
        saved.setDescription("saved item");
        business.save(saved);
        // The saved item I0 comes back first, ahead of I1.
        assertEquals("I0", ((ItemBean) business.listAll().next()).getCode());

        // Looks up the inserted part resource by its association and code.
        PartBean part = (PartBean) new ItemLookupService(PART_SITE).listRecords("assoc9103", "code9103").next();
        assertEquals("Filter", part.getTitle());
        assertEquals("GRP", part.getGroup());
    }
}
