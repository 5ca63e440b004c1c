/*
 * Checks the search and criteria iterators, the JDBC list query and the list dispatcher in package
 * query2 against rows the setup writes into the "sis" database. Fixture keys all start with "i8-",
 * and keys() drops any other row, so rows already in the shared tables do not change the results.
 * clean() deletes by that prefix from the three fixture tables and also from search_matches, which
 * the searches write to. Each search test builds its bean, runs one iterator method and compares
 * the collected keys in order.
 */
package cat.dcs.sis.query2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.beans.criteria.form.CriteriaBean;
import cat.dcs.sis.beans.filter.QueryFilter;
import cat.dcs.sis.beans.limit.SearchLimit;
import cat.dcs.sis.beans.listing.request.ListingRequest;
import cat.dcs.sis.beans.period.Period;
import cat.dcs.sis.beans.search.form.SearchBean;
import cat.dcs.sis.beans.search.form.SearchRequest;
import cat.dcs.sis.testing.Database;

import java.util.Iterator;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ListIteratorsTest {

    @BeforeClass
    public static void rows() throws Exception {
        // List 8801 maps i8-r1 to Zqsmith and i8-r2 to Zqjones and "Zqquinn Zqrhodes", and list
        // 8802 maps i8-r3 to Zqsmith. Only r1 (2001) and r2 (2003) get search_records rows, and
        // the school lists hold two students and one teacher.
        Database.run("sis", new String[] {
            "INSERT INTO search_list VALUES (8801, 'i8-r1', 'Zqsmith'), (8801, 'i8-r2', 'Zqjones'), (8801, 'i8-r2', 'Zqquinn Zqrhodes'), (8802, 'i8-r3', 'Zqsmith')",
            "INSERT INTO search_records VALUES ('i8-r1', 'Brakes', 3, DATE '2001-05-01', 1), ('i8-r2', 'Pumps', 5, DATE '2003-05-01', 1)",
            "INSERT INTO school_lists VALUES ('student', 1, 'i8-s1', 'Zqadams'), ('student', 1, 'i8-s2', 'Zqbrown'), ('teacher', 2, 'i8-t1', 'Zqclark')"});
    }

    @AfterClass
    public static void clean() throws Exception {
        // search_matches gets no row from rows(), but it is emptied here too because the searches
        // save matches into it.
        Database.run("sis", new String[] {"DELETE FROM search_list WHERE entry_key LIKE 'i8-%'",
            "DELETE FROM search_records WHERE record_key LIKE 'i8-%'",
            "DELETE FROM search_matches WHERE entry_key LIKE 'i8-%'",
            "DELETE FROM school_lists WHERE list_key LIKE 'i8-%'"});
    }

    /**
     * Drains the iterator and keeps element 0 of each row Vector, but only keys with the i8-
     * prefix, in the order read.
     */
    private static Vector keys(Iterator rows) {
        Vector keys = new Vector();
        while (rows.hasNext()) {
            Object key = ((Vector) rows.next()).elementAt(0);
            if (String.valueOf(key).startsWith("i8-")) {
                keys.addElement(key);
            }
        }
        return keys;
    }

    /**
     * Author search with a limit of value 1 and option 5 added to its criteria.
     */
    private static SearchBean searchFor(String author) {
        SearchBean bean = new SearchBean();
        bean.setAuthor(author);
        SearchLimit limit = new SearchLimit();
        limit.setValue(1);
        bean.getCriteria().setLimit(limit);
        bean.getCriteria().addOption(5);
        return bean;
    }

    @Test
    public void searchIteratorGivesTheRecordsOfTheListEntriesTheFormNames() throws Exception {
        Vector keys = keys(new SearchIterators(8801).iterateFiltered(searchFor("Zqsmith")));
        assertEquals("[i8-r1]", keys.toString());
    }

    @Test
    public void eachSearchReadsOnlyTheMatchesItsOwnListLoadSaved() throws Exception {
        // The result of this Zqjones search is discarded; the next Zqsmith search must still give
        // only i8-r1.
        new SearchIterators(8801).iterateFiltered(searchFor("Zqjones"));
        assertEquals("[i8-r1]", keys(new SearchIterators(8801).iterateFiltered(searchFor("Zqsmith"))).toString());
        // List 8802 names i8-r3, which has no search_records row, so no key is expected.
        assertEquals("[]", keys(new SearchIterators(8802).iterateFiltered(searchFor("Zqsmith"))).toString());
    }

    @Test
    public void anEntryOfSeveralWordsIsFoundForTheAuthorOfThoseWords() throws Exception {
        // The whole two-word text must match the single entry stored under that author.
        assertEquals("[i8-r2]", keys(new SearchIterators(8801).iterateFiltered(searchFor("Zqquinn Zqrhodes"))).toString());
    }

    @Test
    public void searchIteratorGivesOnlyTheRecordsOfTheFormsPeriod() throws Exception {
        SearchBean bean = new SearchBean();
        // Both authors match list 8801, but only i8-r2, dated 2003-05-01, falls between 2002-01-01
        // and 2004-01-01; i8-r1 is dated 2001-05-01.
        bean.setAuthor("Zqsmith Zqjones");
        Period period = new Period();
        period.setFrom("2002-01-01");
        period.setTo("2004-01-01");
        bean.setPeriod(period);
        assertEquals("[i8-r2]", keys(new SearchIterators(8801).iterateRecent(bean)).toString());
    }

    @Test
    public void searchIteratorGivesNullWhenTheOwnersListNamesNothing() throws Exception {
        // An author no entry names gives null, not an empty iterator.
        assertNull(new SearchIterators(8801).iterateRanked(searchFor("Zqnobody")));
    }

    @Test
    public void criteriaIteratorGivesAllRecordsOrTheRecordsOfThePeriod() throws Exception {
        CriteriaBean all = new CriteriaBean();
        // Mode 5 with no period returns both record keys in key order.
        all.setMode(5);
        assertEquals("[i8-r1, i8-r2]", keys(new CriteriaIterators().iterateFiltered(all)).toString());

        CriteriaBean within = new CriteriaBean();
        Period period = new Period();
        period.setFrom("2002-01-01");
        period.setTo("2004-01-01");
        within.setPeriod(period);
        assertEquals("[i8-r2]", keys(new CriteriaIterators().iterateRanked(within)).toString());
    }

    @Test
    public void jdbcListQueryFindsTheEntriesHoldingTheFilterText() throws Exception {
        SearchRequest request = new SearchRequest();
        QueryFilter filter = new QueryFilter();
        // The text "Zq" occurs in every school_lists name, so the student query gives both
        // students and the teacher query gives the teacher.
        filter.setText("Zq");
        request.setFilter(filter);
        assertEquals("[i8-s1, i8-s2]", keys(new JdbcListQuery(10).findByStudent(request)).toString());
        assertEquals("[i8-t1]", keys(new JdbcListQuery(10).findByTeacher(request)).toString());
    }

    @Test
    public void dispatcherFindsByFilterByKeyAndByIndex() throws Exception {
        ListingRequest request = new ListingRequest();
        QueryFilter filter = new QueryFilter();
        filter.setText("Zq");
        request.setFilter(filter);
        ListQueryDispatcher dispatcher = new ListQueryDispatcher(10);
        assertEquals("[i8-s1, i8-s2]", keys(dispatcher.findByStudent(request)).toString());
        // With list type 5 and a key, the student search narrows to the one entry with that key.
        request.setListType(5);
        request.setKey("i8-s2");
        assertEquals("[i8-s2]", keys(dispatcher.findByStudent(request)).toString());
        // Index 2 is expected to give the teacher entry, which holds 2 in its second column.
        assertEquals("[i8-t1]", keys(dispatcher.iterateByIndex(request, 2)).toString());
    }
}
