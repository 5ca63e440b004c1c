/*
 * Checks the query, list and row-source services that factories from ServiceLocator create,
 * against rows written once in rows(). Workshop entries are stored under SERVICE and SERVICE + 1
 * to see which service number a query keeps to. List entries have one dated row and one undated
 * row for the expired and active lists. Tests compare whole rows as Vectors built by list(), or
 * count rows collected by CollectionUtils.toVector.
 */
package cat.dcs.sis.query;

import static cat.dcs.sis.testing.Database.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.list.ListFactory;
import cat.dcs.sis.list.ListService;
import cat.dcs.sis.rows.SourceFactory;
import cat.dcs.sis.utils.CollectionUtils;
import cat.dcs.sis.wrapper.query.QueryCriteria;
import cat.idc.locator.ServiceLocator;

import java.sql.Date;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Query, list and record services and the database row source, from the factories the locator gives.
 */
public class DataServicesTest {

    /**
     * Service number passed to each factory; source_rows also holds the same number 7401 as a
     * literal.
     */
    private static final int SERVICE = 7401;

    /**
     * Looks the factory up by class on every call; callers cast the result to the factory they
     * need.
     */
    private static Object factory(Class type) throws Exception {
        return ServiceLocator.getInstance().lookup(type);
    }

    /**
     * Vector.equals compares elements in order, so a built Vector can be compared with a returned
     * row.
     */
    private static Vector list(Object[] values) {
        return new Vector(Arrays.asList(values));
    }

    @BeforeClass
    public static void rows() throws Exception {
        String entry = "INSERT INTO workshop_entries VALUES (?, ?, ?, ?, ?)";
        exec(entry, new Object[] {new Integer(SERVICE), "", "W74", "north", "n1"});
        exec(entry, new Object[] {new Integer(SERVICE), "", "W74", "nowhere", "n2"});
        // Same W74/north values as the first row but under SERVICE + 1, with n3.
        exec(entry, new Object[] {new Integer(SERVICE + 1), "", "W74", "north", "n3"});
        String listed = "INSERT INTO list_entries VALUES (?, ?, ?)";
        // The "old" entry has a date and the "open" entry has none; listExpired and listActive are
        // expected to split them this way.
        exec(listed, new Object[] {"L74", "L74 old", Date.valueOf("2001-01-01")});
        exec(listed, new Object[] {"L74", "L74 open", null});
        exec("INSERT INTO source_rows VALUES (?, ?)", new Object[] {new Integer(7401), "row 7401"});
    }

    @Test
    public void queryServiceBindsItsParametersInOrder() throws Exception {
        QueryService service = ((QueryFactory) factory(QueryFactory.class)).createService(SERVICE);
        // The two parameters are bound in order, and the first row returned is W74, north, n1.
        assertEquals(list(new Object[] {"W74", "north", "n1"}), service.queryWithParams("W74", "north").next());
        assertEquals(2, CollectionUtils.toVector(service.queryWithPlainParams("W74", "north")).size());
        // Three rows is the number of W74 fixture rows whose second value starts with "no", across
        // both service numbers.
        assertEquals(3, CollectionUtils.toVector(service.queryWithAltParams("W74", "no")).size());
        assertEquals(3, CollectionUtils.toVector(service.queryByKey("W74")).size());

        QueryCriteria criteria = new QueryCriteria();
        // Criteria values are set by index, 0 for the key and 1 for the location, giving the
        // single "nowhere" row.
        criteria.setValue(0, "W74");
        criteria.setValue(1, "nowhere");
        assertEquals(list(new Object[] {"W74", "nowhere", "n2"}), service.queryByCriteria(criteria).next());
    }

    @Test
    public void listServiceListsAllMatchingExpiredAndActive() throws Exception {
        ListService service = ((ListFactory) factory(ListFactory.class)).createService(SERVICE);
        assertEquals(2, CollectionUtils.toVector(service.listAll("L74")).size());
        assertEquals(2, CollectionUtils.toVector(service.listMatching("L74 o")).size());
        // Element 1 of each row is the entry text; the expired list starts with the dated entry.
        assertEquals("L74 old", ((Vector) service.listExpired("L74").next()).elementAt(1));
        Iterator active = service.listActive("L74");
        assertEquals("L74 open", ((Vector) active.next()).elementAt(1));
        // The active list holds only the undated entry.
        assertFalse(active.hasNext());
    }

    @Test
    public void databaseRowSourceReadsTheRows() throws Exception {
        // Page 0 of the source is read to the end and must include the 7401 row.
        Vector rows = CollectionUtils.toVector(((SourceFactory) factory(SourceFactory.class)).createSource(0).openIterator());
        assertTrue(rows.contains(list(new Object[] {new Integer(7401), "row 7401"})));
        // the next page starts after the first hundred rows
        assertFalse(((SourceFactory) factory(SourceFactory.class)).createSource(1).openIterator().hasNext());
    }
}
