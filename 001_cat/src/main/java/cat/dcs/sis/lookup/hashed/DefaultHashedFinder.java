/*
 * Answers filter lookups by building a DataPersistor from the requested mode, keys[0] and a query
 * object chosen by the method, running it, and returning an iterator over the rows of the
 * resulting QueryResult. Each kind of fetch comes in two overloads: one takes a HashRow filter and
 * uses a *RowQuery class, and the other takes a Hashtable filter and uses the matching *TableQuery
 * class. Besides the read-only keys, the only shared state is two static flags,
 * AbstractHashedFinderFactory.busy and Settings.toggle. Only the two fetchRelated methods read and
 * flip them, so the order of fetchRelated calls changes what later calls do.
 */
package cat.dcs.sis.lookup.hashed;

import cat.cis.tuf.server.persistence.jdbc.DataPersistor;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.persistence.hashed.CountsRowQuery;
import cat.dcs.sis.persistence.hashed.CountsTableQuery;
import cat.dcs.sis.persistence.hashed.DetailsRowQuery;
import cat.dcs.sis.persistence.hashed.DetailsTableQuery;
import cat.dcs.sis.persistence.hashed.FetchAllRowQuery;
import cat.dcs.sis.persistence.hashed.FetchAllTableQuery;
import cat.dcs.sis.persistence.hashed.HistoryRowQuery;
import cat.dcs.sis.persistence.hashed.HistoryTableQuery;
import cat.dcs.sis.persistence.hashed.RelatedRowQuery;
import cat.dcs.sis.persistence.hashed.RelatedTableQuery;
import cat.dcs.sis.persistence.hashed.SummaryRowQuery;
import cat.dcs.sis.persistence.hashed.SummaryTableQuery;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.wrapper.hashed.HashRow;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * The default hashed finder.
 * It can read the information from different data sources
 * depending on the mode.
 *
 */
public class DefaultHashedFinder implements HashedFinder {
    /**
     * Filled once at class load. keys[0] is passed to every DataPersistor as its second argument,
     * and keys[1] is the Hashtable key under which fetchRelated(Hashtable) expects to find its
     * HashRow.
     */
    private static final String[] keys;
        
    static {
        keys = new String[] {decode(""), decode("")
        };
    }

    /**
     * Reveals a hidden string by XOR-ing each character
     * with a repeating five-value key.
     */
    private static String decode(String text) {
        // Each character is XORed with a key picked by its position modulo 5, so positions 0, 5
        // and 10 use 10 and position 7 uses 28. XOR with the same key undoes itself, so applying
        // decode twice returns the input.
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 10;
                    break;
                case 1:
                    key = 51;
                    break;
                case 2:
                    key = 28;
                    break;
                case 3:
                    key = 52;
                    break;
                default:
                    key = 28;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning returns the pooled instance, so equal decoded strings share one object.
        return new String(chars).intern();
    }

    public java.util.Iterator fetchWithDetails(HashRow ht, int mode) throws Exception {
        DataPersistor pers;
        // The result of execute is cast to QueryResult. A result of another type throws
        // ClassCastException, and a null result throws NullPointerException at getRows, instead of
        // giving an empty iterator.
        pers = new DataPersistor(mode, keys[0], new DetailsRowQuery(), ht);
        return ((QueryResult) pers.execute()).getRows().iterator();
    }
       /**
        * Works like the HashRow overload, but the raw Hashtable is the filter and the Table
        * variant of the query is used.
        */
       public java.util.Iterator fetchWithDetails(Hashtable ht, int mode) throws Exception {
        DataPersistor pers;
        pers = new DataPersistor(mode, keys[0], new DetailsTableQuery(), ht);
        return ((QueryResult) pers.execute()).getRows().iterator();
    }
                
    public java.util.Iterator fetchSummary(HashRow ht, int mode) throws Exception {
        DataPersistor pers;
        pers = new DataPersistor(mode, keys[0], new SummaryRowQuery(), ht);
        return ((QueryResult) pers.execute()).getRows().iterator();
    }
        
    public java.util.Iterator fetchSummary(Hashtable ht, int mode) throws Exception {
        DataPersistor pers;
        pers = new DataPersistor(mode, keys[0], new SummaryTableQuery(), ht);
        return ((QueryResult) pers.execute()).getRows().iterator();
    }
      
    public java.util.Iterator fetchRelated(HashRow ht, int mode) throws Exception {
        DataPersistor pers;
        // The flag is copied before the query runs, so the flip below is relative to the value
        // seen on entry, even if another call changes the flag meanwhile.
        boolean wasBusy = AbstractHashedFinderFactory.busy;
        Iterator ret;
        // Unlike the other queries in this class, RelatedRowQuery is built from the row's own key.
        pers = new DataPersistor(mode, keys[0], new RelatedRowQuery(ht.getKey()), ht);
        
        QueryResult s = ((QueryResult) pers.execute());
        ret = s.getRows().iterator();
        
        // The busy flag is flipped only while Settings.toggle is on. For example, entering with
        // busy false and toggle true leaves busy true, so the next fetchRelated(Hashtable) call
        // will invert Settings.toggle.
        if(Settings.toggle) {
            AbstractHashedFinderFactory.busy = !wasBusy;
        }
        
        return ret;
    }
    
    public java.util.Iterator fetchRelated(Hashtable ht, int mode) throws Exception {
        DataPersistor pers;
        boolean wasBusy = AbstractHashedFinderFactory.busy;
        Iterator ret;
        // A HashRow must be stored under keys[1]. With no such entry, h is null and h.getKey()
        // throws NullPointerException before any query runs. A value of another type throws
        // ClassCastException.
        HashRow h = (HashRow)ht.get(keys[1]);
        pers = new DataPersistor(mode, keys[0], new RelatedTableQuery(h.getKey()), ht);
        ret = ((QueryResult) pers.execute()).getRows().iterator();
        
        // The roles are reversed from the HashRow overload: here the busy value read on entry
        // decides whether Settings.toggle is inverted. Alternating the two overloads can therefore
        // switch each flag on and off in turn.
        if(wasBusy) {
            Settings.toggle = !Settings.toggle;
        }
        
        return ret;
    }
        
    public java.util.Iterator fetchHistory(HashRow ht, int mode) throws Exception {
        DataPersistor pers;
                 pers = new DataPersistor(mode, keys[0], new HistoryRowQuery(), ht);

        return ((QueryResult) pers.execute()).getRows().iterator();
    }

    public java.util.Iterator fetchHistory(Hashtable ht, int mode) throws Exception {
        DataPersistor pers;
        pers = new DataPersistor(mode, keys[0], new HistoryTableQuery(), ht);

        return ((QueryResult) pers.execute()).getRows().iterator();
    }
    
    public java.util.Iterator fetchAll(HashRow ht, int mode) throws Exception {
        DataPersistor pers;
        pers = new DataPersistor(mode, keys[0], new FetchAllRowQuery(), ht);
        return ((QueryResult) pers.execute()).getRows().iterator();
    }

    public java.util.Iterator fetchAll(Hashtable ht, int mode) throws Exception {
        DataPersistor pers;
        pers = new DataPersistor(mode, keys[0], new FetchAllTableQuery(), ht);
        return ((QueryResult) pers.execute()).getRows().iterator();
    }
    
    /**
     * As in the other fetches, both overloads pass the same keys[0] and mode, so switching between
     * a HashRow filter and a Hashtable filter changes only the query class.
     */
    public java.util.Iterator fetchCounts(HashRow ht, int mode) throws Exception {
        DataPersistor pers;
        pers = new DataPersistor(mode, keys[0], new CountsRowQuery(), ht);
        
        return ((QueryResult) pers.execute()).getRows().iterator();
    }
       
    public java.util.Iterator fetchCounts(Hashtable ht, int mode) throws Exception {
        DataPersistor pers;
        pers = new DataPersistor(mode, keys[0], new CountsTableQuery(), ht);
        
        return ((QueryResult) pers.execute()).getRows().iterator();
    }
    
}
