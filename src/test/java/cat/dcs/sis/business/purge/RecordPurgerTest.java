package cat.dcs.sis.business.purge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.data.purge.DefaultPurgeDataFactory;
import cat.dcs.sis.data.purge.PurgeDataService;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.testing.Database;
import cat.dcs.sis.utils.ReversibleListIterator;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.Iterator;

import org.junit.Before;
import org.junit.Test;

/**
 * The record purge of a site on rows made in the test. Its data service is
 * looked up by a hidden (empty) name, which the test binds for the site; the
 * date column of the pending job is hidden too, so the purge steps stop
 * there and the job goes on with the start of the site's session.
 */
public class RecordPurgerTest {

    static final int SITE = 9301;

    static final String URL = "jdbc:h2:mem:sis;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";

    static Connection connect() throws Exception {
        return DriverManager.getConnection(URL, "sa", "");
    }

    static boolean locked() throws Exception {
        Connection connection = connect();
        try {
            ResultSet row = connection.createStatement().executeQuery(
                    "SELECT locked, started IS NOT NULL FROM purge_job WHERE site_id = 9301");
            row.next();
            return row.getBoolean(1) && row.getBoolean(2);
        } finally {
            connection.close();
        }
    }

    @Before
    public void rows() throws Exception {
        Field field = ServiceLocator.class.getDeclaredField("factories");
        field.setAccessible(true);
        ((Hashtable) field.get(null)).put("@" + SITE, new DefaultPurgeDataFactory());
        Database.run("", new String[] {
            "DELETE FROM purge_job WHERE site_id = 9301",
            "DELETE FROM purge_record WHERE site_id = 9301",
            "DELETE FROM purge_queue WHERE site_id = 9301",
            "INSERT INTO purge_job (site_id, purge_date, locked, stale) VALUES (9301, DATE '2024-03-10', FALSE, TRUE)",
            "INSERT INTO purge_record VALUES (9301, 1, DATE '2024-01-01', 'PURGED')",
            "INSERT INTO purge_record VALUES (9301, 2, DATE '2024-01-02', 'OPEN')",
            "INSERT INTO purge_record VALUES (9301, 3, DATE '2024-03-09', 'BLOCKED')",
        });
    }

    @Test
    public void executeStartsTheSessionOfAStaleJobInALocalTransaction() throws Exception {
        JobState state = new JobState();
        new RecordPurger(SITE, state).execute();

        // the purge steps stop at the hidden date column: the job keeps its error state
        assertEquals(4, state.get());
        assertTrue(locked());

        // a locked job is not started again, and the failed purge still shows
        JobState second = new JobState();
        new RecordPurger(SITE, second).execute();
        assertEquals(4, second.get());
    }

    @Test
    public void purgeIsCompleteOnlyWithoutRecordsLeftAndStaleData() throws Exception {
        assertFalse(new RecordPurger(SITE, new JobState()).isPurgeComplete());

        Database.run("", new String[] {"DELETE FROM purge_record WHERE site_id = 9301", "UPDATE purge_job SET stale = FALSE WHERE site_id = 9301"});
        assertTrue(new RecordPurger(SITE, new JobState()).isPurgeComplete());

        // a count that cannot be read is no proof that the purge is complete
        Database.run("", "ALTER TABLE purge_queue RENAME TO purge_queue_gone");
        try {
            assertFalse(new RecordPurger(SITE, new JobState()).isPurgeComplete());
        } finally {
            Database.run("", "ALTER TABLE purge_queue_gone RENAME TO purge_queue");
        }
    }

    @Test
    public void dataServiceDeletesRecordsBeforeADateAndRebuildsTheQueue() throws Exception {
        PurgeDataService service = new DefaultPurgeDataFactory().create(SITE);
        java.util.Date date = java.sql.Date.valueOf("2024-02-01");

        service.purge(date);
        Iterator before = service.findBefore(date);
        assertEquals(2, ((Number) before.next()).intValue());
        assertFalse(before.hasNext());
        service.delete(new ReversibleListIterator(service.findBefore(date)).elements());
        assertEquals(1, service.countBlocked());
        assertEquals(0, service.countOpen());

        ReversibleListIterator queue = new ReversibleListIterator();
        queue.addItem(new Integer(3));
        service.replaceQueue(queue.elements());
        assertEquals(1, service.countQueued());
        service.commitQueue();
        assertEquals(0, service.countQueued());
    }
}
