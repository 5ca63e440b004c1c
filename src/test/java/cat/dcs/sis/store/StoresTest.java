/*
 * Exercises the stores, lookups, blob loader and searchers that the service locator's factories
 * build for a single record type, against rows seeded once into the program's database. rows()
 * inserts blob, search-entry, store-field and lookup-application rows under TYPE before any test
 * runs. Each test then gets its object through factory(), casting to the factory interface it
 * asked for. It checks iterator contents, often by draining them into a Vector with
 * CollectionUtils.toVector. Inside recordStoreStoresQueriesUpdatesAndDeletes, each assertion
 * depends on the store, update and delete calls made before it on the same takes.
 */
package cat.dcs.sis.store;

import static cat.dcs.sis.testing.Database.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cat.dcs.sis.beans.limit.SearchLimit;
import cat.dcs.sis.business.search.SearchCriteria;
import cat.dcs.sis.store.lookup.Lookup;
import cat.dcs.sis.store.lookup.LookupFactory;
import cat.dcs.sis.store.records.RecordQueryFactory;
import cat.dcs.sis.store.records.RecordSearcherFactory;
import cat.dcs.sis.store.search.Querier;
import cat.dcs.sis.store.search.QueryFactory;
import cat.dcs.sis.store.search.SearcherFactory;
import cat.dcs.sis.utils.CollectionUtils;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.wrapper.detail.DetailRecord;
import cat.dcs.sis.wrapper.resource.Resource;
import cat.idc.locator.ServiceLocator;

import java.sql.Date;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Index and record stores, lookups, blob loader, record searcher, querier and
 * searcher, from the factories the locator gives.
 */
public class StoresTest {

    /**
     * Every seeded row and every factory call use this one type value, which ties what the tests
     * read to the rows written in rows().
     */
    private static final int TYPE = 7201;

    /**
     * Asks the locator singleton for the implementation registered under the given interface
     * class; callers cast the result back to that interface.
     */
    private static Object factory(Class type) throws Exception {
        return ServiceLocator.getInstance().lookup(type);
    }

    /**
     * Returns a Vector for two uses: its elements() gives the Enumeration the store methods take,
     * and Vector equality (element by element) lets a whole expected row be compared with
     * assertEquals.
     */
    private static Vector list(Object[] values) {
        return new Vector(Arrays.asList(values));
    }

    /**
     * The type is always "T", which is the type queryRange is given below; nulls are passed where
     * a resource only names an owner take.
     */
    private static Resource resource(int take, String key, String entry, String content) {
        Resource resource = new Resource();
        resource.setTakeId(new Integer(take));
        resource.setKey(key);
        resource.setEntry(entry);
        resource.setType("T");
        resource.setContent(content);
        return resource;
    }

    /**
     * Runs once before all tests and removes nothing afterwards; the positional INSERTs rely on
     * each table's column order.
     */
    @BeforeClass
    public static void rows() throws Exception {
        Integer type = new Integer(TYPE);
        exec("INSERT INTO record_blobs VALUES (?, ?, ?)", new Object[] {type, "REQ1", new byte[] {1, 2, 3}});
        exec("INSERT INTO record_search_entries VALUES (?, ?, ?, ?, ?)", new Object[] {type, "F1", "S1", "Title", "Found"});
        String field = "INSERT INTO store_records VALUES (?, ?, ?, ?, ?, ?)";
        // Keys K1 and K2 each get a colour and a size field, both coloured red, and only K1 is
        // big; the querier test counts rows from these four.
        exec(field, new Object[] {type, "K1", "ST", "A", "colour", "red"});
        exec(field, new Object[] {type, "K1", "ST", "A", "size", "big"});
        exec(field, new Object[] {type, "K2", "ST", "B", "colour", "red"});
        exec(field, new Object[] {type, "K2", "ST", "B", "size", "small"});
        String application = "INSERT INTO lookup_applications (lookup_type, application_id, set_type, operator_code, store_code,"
                + " application_state, user_id, password, queue_pos, request_type, request_date) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // APP1 has queue position 2 and APP2 has 1, so sortByThree is expected to give APP2 first;
        // both are NEW requests, so countByKey("NEW") counts 2.
        exec(application, new Object[] {type, "APP1", "S", "OP", "ST1", "OPEN", "ann", "pw", new Integer(2), "NEW", Date.valueOf("2020-01-01")});
        exec(application, new Object[] {type, "APP2", "S", "OP", "ST1", "OPEN", "bob", "pw", new Integer(1), "NEW", Date.valueOf("2020-01-01")});
    }

    @Test
    public void recordStoreStoresQueriesUpdatesAndDeletes() throws Exception {
        RecordStore records = ((StoreFactory) factory(StoreFactory.class)).createRecordStore(TYPE);
        // Takes 1 and 2 are stored with keys A and B; the next call stores take 3 (key C) with
        // take 1 as its owner, which queryByOwner(1) later finds.
        records.storeAll(list(new Object[] {resource(1, "A", "e1", "one"), resource(2, "B", "e2", "two")}).elements(), "main");
        records.storeAllInto(resource(1, null, null, null), list(new Object[] {resource(3, "C", "e3", "three")}).elements(), "main");

        assertEquals("one", ((Resource) records.queryByKey(new Integer(1), "A").next()).getContent());
        assertEquals("B", ((Resource) records.queryByIndex(new Integer(2), "e2").next()).getKey());
        assertEquals("C", ((Resource) records.queryByOwner(new Integer(1)).next()).getKey());
        // The range 1 to 3 is expected to include both ends: takes 1, 2 and 3 give a size of 3.
        assertEquals(3, CollectionUtils.toVector(records.queryRange(new Integer(1), new Integer(3), "T")).size());

        // The test expects the row with key A under take 1 to take the new content "uno" from the
        // update resource.
        records.updateAll(resource(1, null, null, null), list(new Object[] {resource(0, null, "e1", "uno")}).elements(), "A");
        assertEquals("uno", ((Resource) records.queryByKey(new Integer(1), "A").next()).getContent());
        // Both takes 2 and 3 get the content "later"; only take 3 is checked.
        records.updateRange(new Integer(2), new Integer(3), "later");
        assertEquals("later", ((Resource) records.queryByKey(new Integer(3), "C").next()).getContent());
        // save is expected to replace the existing take 1 row rather than add one: after the later
        // delete of takes 2 and 3, the range count is 1, not 2.
        records.save(resource(1, "A", "e1", "saved"));
        assertEquals("saved", ((Resource) records.queryByKey(new Integer(1), "A").next()).getContent());

        records.deleteRange(new Integer(2), new Integer(3));
        assertEquals(1, CollectionUtils.toVector(records.queryRange(new Integer(1), new Integer(3), "T")).size());
    }

    @Test
    public void lookupsFindCountUpdateAndRemoveApplications() throws Exception {
        Lookup lookup = ((LookupFactory) factory(LookupFactory.class)).create(TYPE);
        // Each returned row is a Vector whose first element is the application id, ordered by
        // queue position: APP2 (1) before APP1 (2).
        Iterator queue = lookup.sortByThree("OP", "ST1", "OPEN");
        assertEquals("APP2", ((Vector) queue.next()).firstElement());
        assertEquals("APP1", ((Vector) queue.next()).firstElement());
        // Matching user, password and store yields a one-column row holding APP1.
        assertEquals(list(new Object[] {"APP1"}), lookup.listByThree("ann", "pw", "ST1").next());
        assertFalse(lookup.findByPair("ann", "wrong").hasNext());
        assertEquals(1, CollectionUtils.toVector(lookup.findByCodeAndFields("S", new Integer(1), "ST1", "ann", "pw")).size());
        // The count comes back as a Long inside a one-element row.
        assertEquals(list(new Object[] {new Long(2)}), lookup.countByKey("NEW").next());

        SearchCriteria criteria = new SearchCriteria();
        SearchLimit limit = new SearchLimit();
        limit.setValue(1);
        criteria.setLimit(limit);
        // Two applications are seeded, so a result of 1 shows the limit value caps what
        // findByCriteria returns.
        assertEquals(1, CollectionUtils.toVector(lookup.findByCriteria(criteria)).size());

        lookup.updateByThree("APP1", "1000", "X");
        // Element 16 of the loaded row is expected to hold the value just written by
        // updateByThree.
        assertEquals("1000", ((Vector) lookup.loadByKey("APP1").next()).elementAt(16));
        lookup.removeByKey("APP2");
        assertFalse(lookup.findByKey("APP2").hasNext());
    }

    @Test
    public void blobLoaderAndRecordSearcher() throws Exception {
        // The three bytes seeded for REQ1 come back through the loaded object's getBytes().
        byte[] content = ((RecordQueryFactory) factory(RecordQueryFactory.class)).create(TYPE).loadBlob("REQ1").getBytes();
        assertEquals(3, content.length);

        DetailRecord keys = new DetailRecord();
        keys.setFirstKey("F1");
        keys.setSecondKey("S1");
        // Searching by first and second key returns the whole seeded search-entry row: both keys,
        // title and state.
        Iterator found = ((RecordSearcherFactory) factory(RecordSearcherFactory.class)).create(TYPE).search(keys);
        assertEquals(list(new Object[] {"F1", "S1", "Title", "Found"}), found.next());
    }

    @Test
    public void querierAndUnionOrIntersectionSearcher() throws Exception {
        Querier querier = ((QueryFactory) factory(QueryFactory.class)).create(TYPE);
        ReversibleListIterator colour = new ReversibleListIterator(new Object[] {"colour"});
        // A row per key has a colour field, so findAll and findAllPaged both expect 2.
        assertEquals(2, CollectionUtils.toVector(querier.findAll(colour)).size());
        assertEquals(2, CollectionUtils.toVector(querier.findAllPaged(colour)).size());
        // Rows are key, field name and value; K1's colour row is expected first.
        assertEquals(list(new Object[] {"K1", "colour", "red"}), querier.findByKey("K1").next());
        // Three rows hold red or big: the colour rows of K1 and K2 and the size row of K1.
        assertEquals(3, CollectionUtils.toVector(querier.findByFilter(new ReversibleListIterator(new Object[] {"red", "big"}))).size());
        // Both field rows of K2 (store ST, entry B) are expected.
        assertEquals(2, CollectionUtils.toVector(querier.findByKeys("ST", "B")).size());

        ReversibleListIterator values = new ReversibleListIterator(new Object[] {"red", "big"});
        // With true, every field row of a key matching any value is expected: K1 matches both and
        // K2 matches red, giving all 4 rows.
        assertEquals(4, CollectionUtils.toVector(((SearcherFactory) factory(SearcherFactory.class)).create(TYPE).search(values, true)).size());
        // With false, only K1 holds both red and big, so exactly its two rows come back.
        Iterator both = ((SearcherFactory) factory(SearcherFactory.class)).create(TYPE).search(values, false);
        assertEquals("K1", ((Vector) both.next()).firstElement());
        assertEquals("K1", ((Vector) both.next()).firstElement());
        assertFalse(both.hasNext());
    }
}
