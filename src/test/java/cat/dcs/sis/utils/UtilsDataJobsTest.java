/*
 * Checks description, record-name and dealer lookups against rows written with Database.run on the
 * pool named by DbInteractor.POOL. rows() first runs CLEANUP, so rows left by an earlier
 * interrupted run cannot clash with the inserts, then seeds the data. removeRows() runs the same
 * deletes after all tests.
 */
package cat.dcs.sis.utils;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import cat.cis.sis.PData.DbInteractor;
import cat.dcs.sis.beans.records.RecordList;
import cat.dcs.sis.testing.Database;
import cat.dcs.sis.utils.dealer.DealerListBuilder;
import cat.dcs.sis.utils.fetch.DefaultRecordFetcher;
import cat.dcs.sis.utils.locale.LocaleText;
import cat.dcs.sis.utils.text.DescriptionLookup;
import cat.dcs.sis.wrapper.dealer.DealerSummary;
import cat.ld.swa.partstore.sis.webservice.datatypes.PartstoreUserAccessBean;

/**
 * Lookups on the application's pool (H2, tables from the shipped schema); rows of the language
 * "u6" and the user "u6", removed at the end.
 */
public class UtilsDataJobsTest {

    /**
     * Each delete matches exactly the language, user or access id used by the inserts, leaving
     * other rows of these shared tables alone.
     */
    private static final String[] CLEANUP = {"DELETE FROM code_descriptions WHERE language = 'u6'",
        "DELETE FROM record_names WHERE language = 'u6'", "DELETE FROM partstore_access WHERE user_id = 'u6'",
        "DELETE FROM partstore_dealers WHERE access_id = 'u6a'"};

    private static void run(String[] sql) throws Exception {
        Database.run(DbInteractor.POOL, sql);
    }

    @BeforeClass
    public static void rows() throws Exception {
        run(CLEANUP);
        // Two of the three record names start with A, and only one dealer group (D2) differs from
        // the one queried.
        run(new String[] {"INSERT INTO code_descriptions VALUES ('u6', 'K1', 'Kit one')",
            "INSERT INTO record_names VALUES ('u6', 'Alpha'), ('u6', 'Apex'), ('u6', 'Beta')",
            "INSERT INTO partstore_access VALUES ('u6', 'u6a', TRUE)",
            "INSERT INTO partstore_dealers VALUES ('u6a', 'D1', 'D12'), ('u6a', 'D1', 'D11'), ('u6a', 'D2', 'D21')"});
    }

    @AfterClass
    public static void removeRows() throws Exception {
        run(CLEANUP);
    }

    @Test
    public void descriptionsAreFoundByLanguageAndCode() {
        assertEquals("Kit one", DescriptionLookup.getDescription("u6", "K1"));
        assertEquals("Kit one", LocaleText.translate("u6", "K1"));
        // An unknown code yields null rather than an exception.
        assertNull(DescriptionLookup.getDescription("u6", "K2"));
    }

    @Test
    public void recordNamesAreFetchedByLetterAndFilter() throws Exception {
        // Letter "A" matches Alpha and Apex, and Alpha is expected first.
        RecordList all = new DefaultRecordFetcher().fetch("A", "u6");
        assertEquals(2, all.size());
        assertEquals("Alpha", all.next());
        // The filter keeps names that both start with the letter and appear in the list: Apex
        // stays, Beta fails the letter.
        RecordList filtered = new DefaultRecordFetcher().fetchWithFilter("A", "u6", new ReversibleListIterator(new Object[] {"Apex", "Beta"}));
        assertEquals(1, filtered.size());
        assertEquals("Apex", filtered.next());
    }

    @Test
    public void dealerListOfAUsersAccess() {
        DealerListBuilder builder = new DealerListBuilder();
        PartstoreUserAccessBean access = builder.getUserAccess("u6");
        assertTrue(access.hasAccess());
        // A user with no access row gives null.
        assertNull(builder.getUserAccess("nobody-u6"));
        // Only D1's two dealers are expected, with D11 first although D12 was inserted before it.
        List dealers = builder.buildDealerList("D1", access, Boolean.TRUE);
        assertEquals(2, dealers.size());
        assertEquals("D11", ((DealerSummary) dealers.get(0)).getDealerCode());
    }
}
