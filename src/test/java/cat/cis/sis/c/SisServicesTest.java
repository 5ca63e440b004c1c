/*
 * Exercises the SIS data services against the application's pool. A class-level setup clears and
 * inserts fixture rows, and each test calls one group of services, checking counts and values that
 * follow from those rows. Teardown runs the same deletes. Because the CLEANUP statements run both
 * before inserting and after all tests, rows left by a run that stopped early do not break the
 * inserts or inflate the counts.
 */
package cat.cis.sis.c;

import static org.junit.Assert.*;

import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import cat.cis.sis.PData.DbInteractor;
import cat.cis.sis.model.ContactRecord;
import cat.cis.sis.model.Header;
import cat.cis.sis.model.Toggle;
import cat.dcs.sis.beans.session.UserInfo;
import cat.dcs.sis.business.session.SessionUser;
import cat.dcs.sis.testing.Database;
import cat.dcs.sis.utils.ResourceData;

/**
 * The services on the application's pool (H2, tables from the shipped schema); the rows made
 * here use the country "t6" and keys of their own, and are removed at the end.
 */
public class SisServicesTest {

    /**
     * Each delete matches only the fixture's marker values (country, dataset, language or vendor
     * 't6', or codes starting with T6), so rows belonging to other data in the same tables are
     * left alone.
     */
    private static final String[] CLEANUP = {
        "DELETE FROM code_records WHERE code LIKE 'T6%'", "DELETE FROM vendor_map WHERE language = 't6'",
        "DELETE FROM contact_records WHERE dataset = 't6'", "DELETE FROM user_settings WHERE user_code = 't6'",
        "DELETE FROM phone_records WHERE country = 't6'", "DELETE FROM record_entries WHERE country = 't6'",
        "DELETE FROM record_files WHERE country = 't6'", "DELETE FROM group_captions WHERE vendor_code = 't6'"};

    /**
     * Goes through DbInteractor.POOL, the pool the services themselves read, so the fixture rows
     * are visible to them.
     */
    private static void run(String... sql) throws Exception {
        Database.run(DbInteractor.POOL, sql);
    }

    @BeforeClass
    public static void rows() throws Exception {
        // Clearing first removes rows left behind by an earlier run that ended before removeRows
        // ran.
        run(CLEANUP);
        // The three T6A code rows split as Town/North, Town/South and City/North, so lookup
        // narrows from 3 rows (code only) to 2 (Town) to 1 (Town and North). The two phone rows
        // differ in type ('call' vs 'other') and in the last boolean column, which the record
        // service tests rely on.
        run("INSERT INTO code_records VALUES ('T6A', 'Town', 'North', 'k1', 'v1'), ('T6A', 'Town', 'South', 'k2', 'v2'),"
                + " ('T6A', 'City', 'North', 'k3', 'v3')",
            "INSERT INTO vendor_map VALUES ('t6', 'V1', 'Vendor one'), ('t6', 'V2', 'Vendor two')",
            "INSERT INTO contact_records VALUES ('t6', 1, 'r1', '', 'a@x', 'Ann', 'c1', DATE '2020-01-02'),"
                + " ('t6', 2, 'e1', '555', 'b@x', 'Bob', 'c1', DATE '2020-01-03'),"
                + " ('t6', 3, 'e2', '556', 'c@x', 'Cy', 'c2', DATE '2020-01-04'),"
                + " ('t6', 4, 'r2', '', 'd@x', 'Di', 'c1', DATE '2020-02-01')",
            "INSERT INTO phone_records VALUES ('t6-100', 7, 'en', 't6', 'b1', 'call', TRUE, TRUE, 'entry one'),"
                + " ('t6-200', 8, 'en', 't6', 'b1', 'other', TRUE, FALSE, 'entry two')",
            "INSERT INTO record_entries VALUES ('t6-100', 'en', 't6', 1, 'CODE', 'value', 'label')",
            "INSERT INTO record_files VALUES ('t6-100', 'en', 't6', 1, 'f1', 'one', 'g1', 'g1', 'first'),"
                + " ('t6-100', 'en', 't6', 2, 'f2', 'two', 'g1', 'g1', 'second'),"
                + " ('t6-100', 'en', 't6', 3, 'f3', 'three', 'p', 'g2', 'third')",
            "INSERT INTO group_captions VALUES ('g2', '', 'Group two'), ('g2', 't6', 'Group two of t6')");
        // This row is inserted with parameters because its environment value comes from AppContext
        // at run time and its payload is bytes; SettingService.fetch must match that same
        // environment to find it.
        Database.exec(DbInteractor.POOL, "INSERT INTO user_settings VALUES ('t6', 'b1', ?, ?)",
            new Object[] {cat.dcs.sis.utils.AppContext.getInstance().getEnvironment(), "settings".getBytes()});
    }

    @AfterClass
    public static void removeRows() throws Exception {
        run(CLEANUP);
    }

    @Test
    public void codeAndMapServicesReadTheirTables() throws Exception {
        CodeResolver resolver = new CodeResolver();
        // All three filters leave only the row ('T6A', 'Town', 'North'), so the table holds the
        // single pair k1 to v1.
        Hashtable both = resolver.lookup("T6A", "Town", "North");
        assertEquals(1, both.size());
        assertEquals("v1", both.get("k1"));
        assertEquals(2, resolver.lookup("T6A", "Town", null).size());
        assertEquals(1, new cat.cis.sis.PData.RecordStore().findByProvince("T6A", "North", 1).size());
        assertEquals(3, resolver.lookup("T6A", null, null).size());
        // loadMap keys the t6 vendor rows by their code, so V2 gives its name.
        assertEquals("Vendor two", new MapService().loadMap("t6").get("V2"));
    }

    @Test
    public void contactRowsAreGroupedIntoRecords() throws Exception {
        // The four t6 contact rows are expected to fold into two records: the first, keyed r1,
        // carries two entries, and the second has null entries rather than an empty list.
        Vector records = new RecordQuery().groupRecords("t6", null);
        assertEquals(2, records.size());
        ContactRecord first = (ContactRecord) records.elementAt(0);
        assertEquals("r1", first.getKey());
        assertEquals(2, first.getEntries().size());
        assertNull(((ContactRecord) records.elementAt(1)).getEntries());
        // Searching by the phone value 555 matches only Bob's row.
        assertEquals("Bob", ((ContactRecord) new RecordQuery().queryRecords("555", null, null).elementAt(0)).getDisplayName());
        // The range covers January 2020 only, which leaves out Di's row dated 2020-02-01.
        assertEquals(1, new RecordQuery().queryRange("2020-01-01", "2020-01-31", null, "c1", "1").size());
    }

    @Test
    public void settingsAreFetchedForTheEnvironment() throws Exception {
        ResourceData data = new SettingService().fetch("t6", "b1");
        assertEquals("settings", new String(data.getBytes()));
        // No settings row exists for b2, and fetch answers with null rather than an empty
        // ResourceData.
        assertNull(new SettingService().fetch("t6", "b2"));
    }

    @Test
    public void recordServiceChecksSearchesAndBuildsEntries() throws Exception {
        RecordService service = new RecordService();
        assertTrue(service.validate("t6-100"));
        // t6-100 and t6-200 differ only in the last boolean column of phone_records, TRUE versus
        // FALSE, and verify follows it.
        assertTrue(service.verify("t6-100"));
        assertFalse(service.verify("t6-200"));
        assertTrue(service.exists("t6-200", "other"));
        assertEquals("entry one", service.searchById("t6-100", new Integer(7), "en", "t6", null, null, null).elementAt(0));
        assertEquals(1, service.searchByFields("t6-100", "7", "en", "t6", "b1", null, null).size());
        // The flag is checked on each call: the identical search that found one row now finds none
        // on the same instance.
        service.setEnabled(false);
        assertEquals(0, service.searchByFields("t6-100", "7", "en", "t6", "b1", null, null).size());
        // The range t6-000 to t6-999 spans both phone rows.
        assertEquals(2, service.listRecords("t6-000", "t6-999").size());
        // Adding the type 'call' narrows the same range to t6-100 alone.
        assertEquals("t6-100", service.findRecords("t6-000", "t6-999", "call").elementAt(0));

        Vector headers = service.collectEntries("t6-100", null, "7", null, "en", "t6", null, false, new SessionUser());
        assertEquals("value", ((Header) headers.elementAt(0)).getValue());

        // Three record_files rows yield four toggles. Index 2 takes its caption from
        // group_captions (g2 with an empty vendor code), because a plain SessionUser carries no
        // vendor.
        Vector toggles = service.buildEntries("t6-100", null, null, "en", "t6", null, false, new SessionUser());
        assertEquals(4, toggles.size());
        assertEquals("first", ((Toggle) toggles.elementAt(0)).getCaption());
        assertEquals("Group two", ((Toggle) toggles.elementAt(2)).getCaption());
        assertEquals("third", ((Toggle) toggles.elementAt(3)).getCaption());
    }

    @Test
    public void aUserWithAVendorGetsTheVendorsCaptions() throws Exception {
        Properties properties = new Properties();
        properties.setProperty("vendorCode", "t6");
        SessionUser user = new SessionUser();
        user.setUserInfo(new UserInfo("t6user", properties));
        // With vendorCode t6 in the user's properties, the g2 caption comes from the row whose
        // vendor_code is 't6' instead of the one with an empty code.
        Vector toggles = new RecordService().buildEntries("t6-100", null, null, "en", "t6", null, false, user);
        assertEquals("Group two of t6", ((Toggle) toggles.elementAt(2)).getCaption());
    }

    @Test
    public void lookupStopsAtItsHiddenClassName() throws Exception {
        try {
            // lookup is expected to end in NoClassDefFoundError; if it returns, fail() ends the
            // test.
            new RecordService().lookup("t6-100");
            fail();
        } catch (NoClassDefFoundError e) {
        }
    }
}
