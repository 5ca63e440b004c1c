/*
 * Checks row sorting, rank sorting, token lists, nested maps, message templates, URL building, the
 * plugin registry, a length-capped input stream and per-thread session stores. row() builds each
 * fixture row as a name column and a number column. names() reads sorted rows back by joining each
 * row's first column value, so an order can be checked as a short string.
 */
package cat.dcs.sis.utils;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

import cat.dcs.sis.beans.table.Column;
import cat.dcs.sis.beans.table.Row;
import cat.dcs.sis.business.ranking.RankedItem;
import cat.dcs.sis.utils.collections.KeyList;
import cat.dcs.sis.utils.plugin.Plugin;
import cat.dcs.sis.utils.plugin.PluginRegistry;
import cat.dcs.sis.utils.session.ContextBinder;
import cat.dcs.sis.utils.session.Session;
import cat.dcs.sis.utils.session.StoreHolder;
import cat.dcs.sis.utils.session2.SessionManager;
import cat.dcs.sis.utils.sorting.ListSorter;
import cat.dcs.sis.utils.url.UrlBuilder;

public class UtilsMoreJobsTest {

    /**
     * The name column carries the type "text" and the number column an empty type; the number
     * values include a blank to test where blanks sort.
     */
    private static Row row(String name, String number) {
        return new Row(new ReversibleListIterator(new Object[] {new Column("name", "text", name), new Column("number", "", number)}));
    }

    /**
     * Both the row and the column iterators are reset first, so reading starts at the first row
     * and first column whatever position earlier use left them in.
     */
    private static String names(ReversibleListIterator rows) {
        StringBuffer names = new StringBuffer();
        rows.reset();
        while (rows.hasNext()) {
            ReversibleListIterator columns = ((Row) rows.next()).getColumns();
            columns.reset();
            names.append(((Column) columns.next()).getValue());
        }
        return names.toString();
    }

    @Test
    public void rowSorterSortsByKeyColumnsAndPutsBlankNumbersFirst() throws Exception {
        ReversibleListIterator rows = new ReversibleListIterator(new Object[] {row("c", "10"), row("a", "9"), row("b", " "), row("d", "100")});
        Vector keys = new Vector();
        keys.add("NAME");
        // The key is given as "NAME" in upper case and still sorts by the name column, so matching
        // key names is expected to ignore case.
        assertEquals("abcd", names(new RowSorter().sortAndFilter(new KeyList(keys, keys), false, rows)));
        keys.set(0, "number");
        // Sorting by number expects the blank first, then 9, 10 and 100: "bacd", a numeric order
        // where text order would put 10 and 100 before 9.
        assertEquals("bacd", names(new RowSorter().sortAndFilter(new KeyList(keys, keys), false, rows)));
        assertEquals("abcd", names(new RowSorter().sortAndFilter(null, true, rows)));
        // An empty row iterator sorts to an empty result.
        assertEquals("", names(new RowSorter().sortAndFilter(new KeyList(keys, keys), false, new ReversibleListIterator(new Object[0]))));
    }

    /**
     * Carries only a rank, the single value the list sorter compares.
     */
    private static class Ranked implements RankedItem {
        int rank;
        Ranked(int rank) {
            this.rank = rank;
        }
        public int getRank() {
            return rank;
        }
    }

    @Test
    public void listSorterOrdersByRankBothWays() {
        List items = new ArrayList();
        items.add(new Ranked(2));
        items.add(new Ranked(3));
        items.add(new Ranked(1));
        // Mode 1 sorts ranks ascending (1 first) and mode 0 descending (3 first).
        new ListSorter().sortList(1, items);
        assertEquals(1, ((Ranked) items.get(0)).getRank());
        new ListSorter().sortList(0, items);
        assertEquals(3, ((Ranked) items.get(0)).getRank());
    }

    @Test
    public void tokensMapsTemplatesAndUrls() {
        // Runs of spaces separate tokens, which are stored upper-cased; contains ignores case, so
        // three tokens hold RED, BLUE and GREEN.
        TokenList tokens = new TokenList(" red  Blue ");
        tokens.add("green");
        assertEquals(3, tokens.count());
        assertTrue(tokens.contains("BLUE"));
        assertEquals("GREEN", tokens.toArray()[2]);

        NestedMap map = new NestedMap();
        // Values sit under an outer and an inner key; removing one inner key leaves its sibling in
        // place.
        map.put("b", "k", "v");
        map.put("b", "k2", "v2");
        assertEquals("v2", map.get("b", "k2"));
        map.remove("b", "k2");
        assertNull(map.get("b", "k2"));
        assertEquals("v", map.get("b", "k"));

        // The template is built for two arguments, each set by its index before formatting.
        MessageTemplate template = new MessageTemplate("{0} has {1}", 2);
        template.setArgument(0, "Ann");
        template.setArgument(1, "2");
        assertEquals("Ann has 2", template.format());

        UrlBuilder url = new UrlBuilder("/page");
        // A null parameter value is written as an empty value after the equals sign.
        url.addParam("a", null);
        assertEquals("/page?a=", url.build());
    }

    @Test
    public void pluginsAreStartedAndStoppedTogether() throws Exception {
        final StringBuffer calls = new StringBuffer();
        // The plugin's destroy throws, and the test expects destroyAll to absorb that exception
        // and still unregister the plugin.
        PluginRegistry.getInstance().register(new Plugin() {
            public void init(Object config) {
                calls.append("init ");
            }
            public String getName() {
                return "p";
            }
            public void destroy() throws Exception {
                calls.append("destroy");
                throw new Exception("logged");
            }
        });
        PluginRegistry.getInstance().initAll(null);
        PluginRegistry.getInstance().destroyAll();
        assertEquals("init destroy", calls.toString());
        // No plugin is left registered after destroyAll.
        assertFalse(PluginRegistry.getInstance().getPlugins().hasMoreElements());
    }

    @Test
    public void limitedStreamStopsAtItsLimit() throws Exception {
        // Of the eight bytes, only 3 are read although 8 are requested, then the stream reports
        // end with -1.
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream("abcdefgh".getBytes()), 3);
        byte[] buffer = new byte[8];
        assertEquals(3, in.read(buffer, 0, 8));
        assertEquals(-1, in.read(buffer, 0, 8));
        // the limit read in several calls
        in = new LimitedInputStream(new ByteArrayInputStream("abcdefgh".getBytes()), 3);
        // The remaining allowance drops from 3 to 1 and then to 0.
        assertEquals(2, in.read(buffer, 0, 2));
        assertEquals(1, in.read(buffer, 0, 1));
        assertEquals(-1, in.read(buffer, 0, 2));
    }

    @Test
    public void sessionStoresKeepValuesPerThread() {
        // With MAP_KEY, a value set through StoreHolder is expected to show up as the session's
        // decoration.
        new ContextBinder().store(ContextBinder.MAP_KEY);
        StoreHolder.getInstance().setValue("deco");
        assertEquals("deco", Session.getInstance().getDecoration());
        // With THREAD_KEY, the value just set is expected not to be read back, so getValue returns
        // "".
        new ContextBinder().store(ContextBinder.THREAD_KEY);
        StoreHolder.getInstance().setValue("lost");
        assertEquals("", StoreHolder.getInstance().getValue());

        SessionManager.getInstance().setValue(42L);
        // the key of the shipped application context and the expected key (hidden) are both empty: no-op store
        assertEquals(0L, SessionManager.getInstance().getValue());
    }

}
