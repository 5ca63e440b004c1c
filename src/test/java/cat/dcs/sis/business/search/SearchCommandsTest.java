/*
 * Binds a reader factory under "@" plus the page constant, then loads search records, statuses and
 * request history. Search actions run with a request built from a value, an optional number and a
 * dependency chain. The checks compare the page total, the overall count and the grouping by group
 * id. The result loader is then checked for statuses and history grouped by request key and status
 * id.
 */
package cat.dcs.sis.business.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cat.dcs.sis.beans.command.Result;
import cat.dcs.sis.beans.command.request.Request;
import cat.dcs.sis.beans.rows.HistoryGroup;
import cat.dcs.sis.beans.rows.Record;
import cat.dcs.sis.beans.rows.RecordGroup;
import cat.dcs.sis.beans.rows.StatusEntry;
import cat.dcs.sis.beans.rows.StatusList;
import cat.dcs.sis.beans.search.request.SearchRequest;
import cat.dcs.sis.business.criteria.SearchCriteria;
import cat.dcs.sis.business.dependency.DependencyChain;
import cat.dcs.sis.data.reader.ReaderFactory;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.testing.Database;

import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The search command reads a page of records by group and the count of all
 * of them; the result loader reads the history of a request by status.
 */
public class SearchCommandsTest {

    static final int PAGE = 9401;

    @BeforeClass
    public static void rows() throws Exception {
        // the result loader finds its reader provider under a hidden (empty) name, for its page size
        Field field = ServiceLocator.class.getDeclaredField("factories");
        field.setAccessible(true);
        ((Hashtable) field.get(null)).put("@" + PAGE, new ReaderFactory());
        // Deletes use the same name prefix, request key and status ids as the inserts, so the
        // class can rerun on a shared database.
        String[] statements = {
            "DELETE FROM search_record WHERE name LIKE 'Zq94%'",
            "DELETE FROM search_history WHERE request_key = 'R9401'",
            "DELETE FROM search_status WHERE status_id IN (94011, 94012)",
            "INSERT INTO search_record (group_id, record_key, code, name, record_value, index_key, index_number) VALUES (1, 'a', 'C1', 'Zq94 one', 'v1', 'ix', 7)",
            "INSERT INTO search_record (group_id, record_key, code, name, record_value, index_key, index_number) VALUES (1, 'b', 'C2', 'Zq94 two', 'v2', 'ix', 8)",
            "INSERT INTO search_record (group_id, record_key, code, name, record_value, index_key, index_number) VALUES (2, 'c', 'C3', 'Zq94 three', 'v3', 'ix', 7)",
            "INSERT INTO search_status VALUES (94011, 'received')",
            "INSERT INTO search_status VALUES (94012, 'shipped')",
            "INSERT INTO search_history (request_key, status_id, record_key, code, name, record_date) VALUES ('R9401', 94011, 'a', 'H1', 'first', DATE '2024-01-01')",
            "INSERT INTO search_history (request_key, status_id, record_key, code, name, record_date) VALUES ('R9401', 94011, 'a', 'H2', 'second', DATE '2024-01-02')",
            "INSERT INTO search_history (request_key, status_id, record_key, code, name, record_date) VALUES ('R9401', 94012, 'a', 'H3', 'third', DATE '2024-01-03')",
        };
        Database.run("", statements);
    }

    /**
     * Every request uses key R9401, the same key as the history rows, with an empty secondary key
     * and a five-link dependency chain.
     */
    static SearchRequest request(String value, Integer number) {
        SearchCriteria criteria = new SearchCriteria();
        criteria.setValue(value);
        criteria.setNumber(number);
        SearchRequest request = new SearchRequest();
        request.setKey("R9401");
        request.setSecondaryKey("");
        request.setCriteria(criteria);
        request.setDependencies(new DependencyChain(5));
        return request;
    }

    @Test
    public void searchByValueGroupsThePageAndCountsAllRows() throws Exception {
        Result result = new Result();
        // execute hands back the same Result object it was given, filled in place.
        assertSame(result, new SearchAction(request("Zq94", null), result, 2).execute());

        // The page size is 2, so only two of the three matching records are on the page (total 2),
        // while count reports all three.
        assertEquals(2, result.getTotal());
        assertEquals(3, result.getCount());
        // Both page records belong to group_id 1, so the rows table holds a single group, keyed by
        // the Integer group id.
        RecordGroup group = (RecordGroup) result.getRows().get(new Integer(1));
        assertEquals("C2", ((Record) group.getRecords().get(1)).getCode());
        assertEquals(1, result.getRows().size());
    }

    @Test
    public void searchWithNumberReadsTheIndexUnderAMatchingAgreement() throws Exception {
        Result result = new Result();
        new SearchAction(request("Zq94 t", new Integer(7)), result, 10).execute();
        // value and number: only "Zq94 three" has both
        assertEquals(1, result.getTotal());
        assertEquals(1, result.getCount());

        // With an empty value, secondary key "ix", criteria key R9401 and number 7, records a
        // (group 1) and c (group 2) match. That gives total 2 and count 2, and two groups because
        // they differ in group id.
        SearchRequest indexed = request("", new Integer(7));
        indexed.setSecondaryKey("ix");
        indexed.getCriteria().setKey("R9401");
        result = new Result();
        new SearchAction(indexed, result, 10).execute();
        assertEquals(2, result.getTotal());
        assertEquals(2, result.getRows().size());
        assertEquals(2, result.getCount());
    }

    @Test
    public void searchOfAnEmptyStatusRunsOncePerRequest() throws Exception {
        SearchRequest request = request("Zq94", null);
        // The status is set to an empty string on the request's criteria header.
        request.getCriteria().getHeader().setStatus("");

        new SearchAction(request, new Result(), 10).execute();
        // Run a second time with the same request, execute is expected to return null instead of a
        // result.
        assertNull(new SearchAction(request, new Result(), 10).execute());
    }

    @Test
    public void resultLoaderReadsHistoryByStatus() throws Exception {
        Request request = new Request();
        request.setKey("R9401");
        Result result = new Result();

        // PAGE is passed as the third argument; the loader uses it to find the factory bound under
        // "@" plus PAGE.
        new ResultLoader(request, result, PAGE).execute();

        StatusList statuses = (StatusList) result.getStatusTable().get("R9401");
        assertEquals("received", ((StatusEntry) statuses.get(0)).getDescription());
        assertEquals("shipped", ((StatusEntry) statuses.get(1)).getDescription());
        // History is keyed by request key and status id: status 94011 has H1 then H2, and 94012
        // has only H3.
        HistoryGroup first = (HistoryGroup) result.getHistoryTable().get("R9401", new Integer(94011));
        assertEquals(2, first.size());
        assertEquals("H2", ((Record) first.get(1)).getCode());
        assertEquals(1, ((Vector) result.getHistoryTable().get("R9401", new Integer(94012))).size());
    }
}
