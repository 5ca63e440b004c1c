/*
 * Seeds hashed records with history, and text records with attributes, then creates a
 * `HashedFinder` and a `TextFinder` from factories the locator gives. Each test checks what its
 * finder's fetches return for those rows. Hashed fetches take one `HashRow` key or a `Hashtable`
 * of keys, and give iterators of Vectors compared in order. Text fetches give wrapper rows whose
 * getters are again iterators over attribute rows.
 */
package cat.dcs.sis.lookup;

import static cat.dcs.sis.testing.Database.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cat.dcs.sis.lookup.hashed.AbstractHashedFinderFactory;
import cat.dcs.sis.lookup.hashed.HashedFinder;
import cat.dcs.sis.lookup.text.AbstractTextFinderFactory;
import cat.dcs.sis.lookup.text.TextFinder;
import cat.dcs.sis.utils.CollectionUtils;
import cat.dcs.sis.wrapper.search.OwnerWrapper;
import cat.dcs.sis.wrapper.search.SummaryWrapper;
import cat.dcs.sis.wrapper.hashed.HashRow;
import cat.dcs.sis.wrapper.text.DetailRow;
import cat.dcs.sis.wrapper.text.EntryRow;
import cat.idc.locator.ServiceLocator;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Hashed and text finders, from the factories the locator gives.
 */
public class FindersTest {

    /**
     * The mode is passed when each finder is created and on every call. It also fills the first
     * column of the text tables.
     */
    private static final int MODE = 7105;

    @BeforeClass
    public static void rows() throws Exception {
        String hashed = "INSERT INTO hashed_records VALUES (?, ?, ?, ?, ?)";
        // H71a has two rows, one related to R71 and one with null; H71b has one row related to
        // R71. So R71 relates to two rows, and the per-key counts are 2 and 1.
        exec(hashed, new Object[] {"H71a", "R71", "one", "d1", "s1"});
        exec(hashed, new Object[] {"H71a", null, "uno", "d2", "s2"});
        exec(hashed, new Object[] {"H71b", "R71", "two", "d3", "s3"});
        exec("INSERT INTO hashed_history VALUES (?, ?, ?)", new Object[] {"H71a", Timestamp.valueOf("2020-01-02 03:04:05"), "made"});
        String text = "INSERT INTO text_records VALUES (?, ?, ?, ?, ?)";
        Integer mode = new Integer(MODE);
        // Book has the texts k1 and k2, both owned by Ann. Other has k3, owned by Bob.
        exec(text, new Object[] {mode, "Book", "k1", "body1", "Ann"});
        exec(text, new Object[] {mode, "Book", "k2", "body2", "Ann"});
        exec(text, new Object[] {mode, "Other", "k3", "body3", "Bob"});
        String attribute = "INSERT INTO text_attributes VALUES (?, ?, ?, ?)";
        // Book has a title and two authors, inserted Zed before Ann. Key k2 has a cover, a tag and
        // an index.
        exec(attribute, new Object[] {mode, "Book", "title", "The Book"});
        exec(attribute, new Object[] {mode, "Book", "author", "Zed"});
        exec(attribute, new Object[] {mode, "Book", "author", "Ann"});
        exec(attribute, new Object[] {mode, "k2", "cover", "blue"});
        exec(attribute, new Object[] {mode, "k2", "tag", "old"});
        exec(attribute, new Object[] {mode, "k2", "index", "i2"});
    }

    /**
     * Only the key is set on the `HashRow`.
     */
    private static HashRow key(String key) {
        HashRow row = new HashRow();
        row.setKey(key);
        return row;
    }

    private static Vector list(Object[] values) {
        return new Vector(Arrays.asList(values));
    }

    @Test
    public void hashedFinderFetchesByRowAndByTable() throws Exception {
        HashedFinder finder = ((AbstractHashedFinderFactory) ServiceLocator.getInstance()
                .lookup(AbstractHashedFinderFactory.class)).newFinder(MODE);

        Vector all = CollectionUtils.toVector(finder.fetchAll(key("H71a"), MODE));
        // Each H71a row comes back as its key and its third column: one, then uno.
        assertEquals(list(new Object[] {list(new Object[] {"H71a", "one"}), list(new Object[] {"H71a", "uno"})}), all);
        // The detail of the last H71a row, d2, ends the last Vector.
        assertEquals("d2", ((Vector) CollectionUtils.toVector(finder.fetchWithDetails(key("H71a"), MODE)).lastElement()).lastElement());
        assertEquals("s3", ((Vector) finder.fetchSummary(key("H71b"), MODE).next()).lastElement());
        assertEquals("made", ((Vector) finder.fetchHistory(key("H71a"), MODE).next()).lastElement());
        assertEquals(2, CollectionUtils.toVector(finder.fetchRelated(key("R71"), MODE)).size());

        Hashtable table = new Hashtable();
        table.put("first", key("H71a"));
        table.put("second", key("H71b"));
        // Fetching by table gives H71a's two rows plus H71b's one row. The counts are Longs,
        // listed H71a then H71b.
        assertEquals(3, CollectionUtils.toVector(finder.fetchAll(table, MODE)).size());
        Iterator counts = finder.fetchCounts(table, MODE);
        assertEquals(list(new Object[] {"H71a", new Long(2)}), counts.next());
        assertEquals(list(new Object[] {"H71b", new Long(1)}), counts.next());
        assertFalse(counts.hasNext());
    }

    @Test
    public void textFinderFindsTextsWithTheirDetails() throws Exception {
        TextFinder finder = ((AbstractTextFinderFactory) ServiceLocator.getInstance()
                .lookup(AbstractTextFinderFactory.class)).newFinder(MODE);

        // Book has two text rows, so its document count is 2.
        assertEquals(2, ((SummaryWrapper) finder.findCount("Book", MODE).next()).getDocumentCount());
        assertEquals("Bob", ((OwnerWrapper) finder.findOwner("Other", MODE).next()).getName());
        // The range k2 to k3 gives two rows, so both ends are included.
        assertEquals(2, CollectionUtils.toVector(finder.findInRange("k2", "k3", MODE)).size());

        Iterator details = finder.findDetails("Book", MODE);
        DetailRow first = (DetailRow) details.next();
        assertEquals("body1", first.getText());
        assertEquals(list(new Object[] {"The Book"}), first.getTitle().next());
        // Authors come back as Ann before Zed, the reverse of their insertion order.
        assertEquals(list(new Object[] {list(new Object[] {"Ann"}), list(new Object[] {"Zed"})}),
                CollectionUtils.toVector(first.getAuthors()));
        assertEquals("body2", ((DetailRow) details.next()).getText());

        Iterator entries = finder.findDetailsInRange("k2", "k3", MODE);
        EntryRow entry = (EntryRow) entries.next();
        assertEquals("body2", entry.getText());
        assertEquals(list(new Object[] {"blue"}), entry.getCover().next());
        assertEquals(2, CollectionUtils.toVector(entry.getKeyEntries()).size());
        assertEquals(list(new Object[] {"old"}), entry.getTags().next());
        assertEquals(list(new Object[] {"i2"}), entry.getIndex().next());
        // The range also yields k3 with body3, and then the iterator ends.
        assertEquals("body3", ((EntryRow) entries.next()).getText());
        assertFalse(entries.hasNext());
    }
}
