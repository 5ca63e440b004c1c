/*
 * Looks up text entries by running DataPersistor queries against the table name decoded into
 * tableName. The mode is passed both to the persistor and to each query constructor. The simple
 * finders wrap the name or the key range in a BasicRow and return an iterator over the QueryResult
 * rows. findDetails and findDetailsInRange also run the private load* queries for each result row
 * and attach the returned iterators to that row. AbstractTextFinderFactory.busy is shared state:
 * findDetails may flip it when Settings.toggle is on, findInRange and findOwner return null while
 * it is set, and the two detail finders fill only the first row when it was set on entry.
 */
package cat.dcs.sis.lookup.text;

import cat.cis.tuf.server.persistence.jdbc.DataPersistor;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.persistence.text.AuthorsQuery;
import cat.dcs.sis.persistence.text.ByKeyQuery;
import cat.dcs.sis.persistence.text.CountQuery;
import cat.dcs.sis.persistence.text.CoverQuery;
import cat.dcs.sis.persistence.text.DetailsInRangeQuery;
import cat.dcs.sis.persistence.text.DetailsQuery;
import cat.dcs.sis.persistence.text.FindByNameQuery;
import cat.dcs.sis.persistence.text.IndexQuery;
import cat.dcs.sis.persistence.text.OwnerQuery;
import cat.dcs.sis.persistence.text.RangeQuery;
import cat.dcs.sis.persistence.text.TagsQuery;
import cat.dcs.sis.persistence.text.TitleQuery;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.wrapper.text.BasicRow;
import cat.dcs.sis.wrapper.text.DetailRow;
import cat.dcs.sis.wrapper.text.EntryRow;

import java.util.Iterator;
import java.util.Vector;

/**
 * The default textual finder.
 * It can read the information from different data sources
 * depending on the mode.
 *
 */
public class DefaultTextFinder implements TextFinder {
    /**
     * Decoded once at class load and passed as the table name to every query in this class.
     */
    private static final String tableName;
    
    static {
        tableName = decode("");
    }

    /**
     * Reveals a hidden string by XOR-ing each character
     * with a repeating five-value key.
     */
    private static String decode(String text) {
        // Uses the same position-modulo-5 XOR scheme as the hashed finder, but with keys 92, 96,
        // 23, 104 and 103. For example, the character at index 6 is XORed with 96.
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 92;
                    break;
                case 1:
                    key = 96;
                    break;
                case 2:
                    key = 23;
                    break;
                case 3:
                    key = 104;
                    break;
                default:
                    key = 103;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Called only from findDetailsInRange, once for each result row, with the initial key as the
     * name.
     */
    private java.util.Iterator loadCover(String name, int mode) throws Exception {
        DataPersistor pers;

        BasicRow row = new BasicRow();
        row.setName(name);
                
        pers = new DataPersistor(mode, tableName, new CoverQuery(mode),
                row);
                 

        return ((QueryResult) pers.execute()).getRows()
            .iterator();
    }

    public java.util.Iterator findByName(String name, int mode)
            throws Exception {
        DataPersistor pers;

        BasicRow row = new BasicRow();
        row.setName(name);
                
        pers = new DataPersistor(mode, tableName, new FindByNameQuery(mode),
                row);

        return ((QueryResult) pers.execute()).getRows()
            .iterator();
    }

    public java.util.Iterator findDetails(String name, int mode)
            throws Exception {
        DataPersistor pers;
        Iterator ret;
        // Copied before any query runs, so the early break and the final flip both use the value
        // the flag had on entry.
        boolean wasBusy = AbstractTextFinderFactory.busy;
        BasicRow row = new BasicRow();
        row.setName(name);

        pers = new DataPersistor(mode, tableName, new DetailsQuery(mode),
                row);
        
        // Each row is cast to DetailRow below, so this query must return DetailRow objects; any
        // other type throws ClassCastException.
        Vector res = ((QueryResult) pers.execute()).getRows();

        DetailRow rec;

        for (int i = 0; i < res.size(); i++) {
            rec = (DetailRow) res.elementAt(i);
            // Title and authors are looked up by the name argument, not by anything in the row, so
            // every row gets the results of the same two queries. N rows cost 1 + 2N queries: 3
            // rows cost 7, or 3 in total when busy was set on entry.
            rec.setTitle(loadTitle(name, mode));
            rec.setAuthors(loadAuthors(name, mode));
            // with the flag set, only the first row is filled in
            if (wasBusy) {
                break;
            }
            res.setElementAt(rec, i);
        }
        
        ret = res.iterator();
        // With Settings.toggle on, busy becomes the inverse of its entry value. Entering with busy
        // false therefore sets it, and later findInRange and findOwner calls return null until
        // another findDetails call clears it.
        if(Settings.toggle) {
            AbstractTextFinderFactory.busy = !wasBusy;
        }
        return ret;
    }

    public java.util.Iterator findInRange(String initKey, String endKey,
        int mode) throws Exception {
        DataPersistor pers;
        BasicRow row;
        Iterator ret;
        row = new BasicRow();
        // Both bounds go into the row, which is passed to RangeQuery and to the persistor.
        row.setStartKey(initKey);
        row.setEndKey(endKey);

        RangeQuery rangeQuery;

        ret = null;
        rangeQuery = new RangeQuery(row, mode);
        pers = new DataPersistor(mode, tableName, rangeQuery,
                row);

        QueryResult s = ((QueryResult) pers.execute());

        // Returns null both when execute returns null and whenever busy is set, even if the query
        // found rows.
        if (!AbstractTextFinderFactory.busy && s != null) {
            ret = s.getRows().iterator();
        }
        
        return ret;
    }

    public java.util.Iterator findOwner(String name, int mode)
            throws Exception {
        DataPersistor pers;
        Iterator ret = null;

        // Unlike the other finders, this one passes the raw name string as the filter, not a
        // BasicRow.
        pers = new DataPersistor(mode, tableName, new OwnerQuery(mode),
                name);

        QueryResult s = ((QueryResult) pers.execute());

        if (!AbstractTextFinderFactory.busy && s != null) {
            ret = s.getRows().iterator();
        }
        
        return ret;
    }

    private java.util.Iterator loadAuthors(String name, int mode)
            throws Exception {
        DataPersistor pers;

        BasicRow row = new BasicRow();
        row.setName(name);
        pers = new DataPersistor(mode, tableName, new AuthorsQuery(mode),
                row);

        return ((QueryResult) pers.execute()).getRows()
            .iterator();
    }

    public java.util.Iterator findDetailsInRange(String initKey,
        String endKey, int mode)
            throws Exception {
        DataPersistor pers;
        boolean wasBusy = AbstractTextFinderFactory.busy;
        BasicRow row = new BasicRow();
        // Only the initial key is put into the row; the end key reaches a query only through
        // loadByKey.
        row.setName(initKey);

        pers = new DataPersistor(mode, tableName, new DetailsInRangeQuery(mode),
                row);

        Vector res = ((QueryResult) pers.execute()).getRows();

        EntryRow rec;

        for (int i = 0; i < res.size(); i++) {
            rec = (EntryRow) res.elementAt(i);
            // Runs four extra queries for each row, all keyed on initKey. N rows cost 1 + 4N
            // queries: 3 rows cost 13, or 5 when busy was set on entry and the loop stops after
            // the first row.
            rec.setCover(loadCover(initKey, mode));
            rec.setKeyEntries(loadByKey(initKey, endKey, mode));
            rec.setTags(loadTags(initKey, mode));
            rec.setIndex(loadIndex(initKey, mode));
            // with the flag set, only the first row is filled in
            if (wasBusy) {
                break;
            }
            res.setElementAt(rec, i);
        }
        
        // Unlike findDetails, this method never changes the busy flag.
        return res.iterator();
    }

    private java.util.Iterator loadIndex(String name, int mode)
            throws Exception {
        DataPersistor pers;
        BasicRow row;
        row = new BasicRow();
        row.setName(name);

        pers = new DataPersistor(mode, tableName, new IndexQuery(mode),
                row);

        return ((QueryResult) pers.execute()).getRows()
            .iterator();
    }

    /**
     * name becomes the row filter, while name2, the end key passed from findDetailsInRange, goes
     * to ByKeyQuery.
     */
    private java.util.Iterator loadByKey(String name, String name2, int mode)
            throws Exception {
        DataPersistor pers;
        BasicRow row;
        row = new BasicRow();
        row.setName(name);

        pers = new DataPersistor(mode, tableName, new ByKeyQuery(name2, mode),
                row);

        return ((QueryResult) pers.execute()).getRows()
            .iterator();
    }

    private java.util.Iterator loadTags(String name, int mode)
            throws Exception {
        DataPersistor pers;
        BasicRow row;
        row = new BasicRow();
        row.setName(name);

        pers = new DataPersistor(mode, tableName, new TagsQuery(mode),
                row);

        return ((QueryResult) pers.execute()).getRows()
            .iterator();
    }

    private java.util.Iterator loadTitle(String name, int mode)
            throws Exception {
        DataPersistor pers;

        BasicRow row = new BasicRow();
        row.setName(name);

        pers = new DataPersistor(mode, tableName, new TitleQuery(mode),
                row);

        return ((QueryResult) pers.execute()).getRows()
            .iterator();
    }
    
    public Iterator findCount(String name, int mode) throws Exception {
        DataPersistor pers;
        
        BasicRow row = new BasicRow();
        row.setName(name);

        pers = new DataPersistor(mode, tableName, new CountQuery(mode),
            row);

        // There is no null check here, so a null result from execute throws NullPointerException
        // at getRows.
        QueryResult s = ((QueryResult) pers.execute());
        return s.getRows().iterator();
    }
}
