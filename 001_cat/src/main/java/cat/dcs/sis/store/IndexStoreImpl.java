/*
 * Keeps the name entries of one store id in index_entries. addEntries batch-inserts ResultRecords
 * under a take id, and lookup returns the entries of one take whose name matches a regular
 * expression, ordered by entry id. countMatches counts matches in takes at or above a minimum.
 * Every statement binds the constructor's storeId, and failures become a StoreException holding
 * only the cause's text.
 */
package cat.dcs.sis.store;

import cat.cis.tuf.server.persistence.jdbc.BatchUpdate;
import cat.cis.tuf.server.persistence.jdbc.QueryCommand;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.common.exception.StoreException;
import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.result.ResultRecord;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * Index of a store: entries (ResultRecords) kept by take id, found by a regular
 * expression on their name.
 */
public class IndexStoreImpl implements IndexStore {

    /**
     * Connection the store uses.
     */
    private static String queryName = "";

    private int storeId;

    public IndexStoreImpl(int storeId) {
        this.storeId = storeId;
    }

    public void addEntries(final Integer takeId, Enumeration indexEntries) throws StoreException {
        try {
            new BatchUpdate(queryName, new SqlHandler("INSERT INTO index_entries (store_id, take_id, entry_id, name) VALUES (?, ?, ?, ?)") {
                public void mapTo(PreparedStatement statement, Object entry) throws SQLException {
                    ResultRecord record = (ResultRecord) entry;
                    // Parameter order follows the INSERT columns: every entry in the batch gets
                    // the same store id and take id, and only its id and name vary.
                    bind(statement, new Object[] {new Integer(storeId), takeId, record.getId(), record.getName()});
                }
            }, indexEntries).execute();
        } catch (Exception e) {
            throw new StoreException(e.toString());
        }
    }

    public Iterator lookup(Integer searchTakeId, String searchKeyRegExpMinId) throws StoreException {
        Vector values = new Vector();
        values.addElement(new Integer(storeId));
        values.addElement(searchTakeId);
        // This value is bound as the pattern of REGEXP_LIKE, so it is read as a regular
        // expression, not as a literal name.
        values.addElement(searchKeyRegExpMinId);
        try {
            return ((QueryResult) new QueryCommand(queryName, new SqlHandler("SELECT entry_id, name FROM index_entries"
                    + " WHERE store_id = ? AND take_id = ? AND REGEXP_LIKE(name, ?) ORDER BY entry_id") {
                public Object mapFrom(ResultSet row) throws SQLException {
                    ResultRecord record = new ResultRecord();
                    record.setId(new Integer(row.getInt(1)));
                    record.setName(row.getString(2));
                    return record;
                }
            }, values).execute()).getRows().iterator();
        } catch (Exception e) {
            throw new StoreException(e.toString());
        }
    }

    public int countMatches(String searchKey, long minId) throws StoreException {
        Vector values = new Vector();
        values.addElement(new Integer(storeId));
        values.addElement(searchKey);
        // minId is compared with take_id >= ?, so it is an inclusive lower bound on take ids:
        // minId 5 counts matches in take 5 and above.
        values.addElement(new Long(minId));
        try {
            Vector rows = ((QueryResult) new QueryCommand(queryName, new SqlHandler("SELECT COUNT(*) FROM index_entries"
                    + " WHERE store_id = ? AND REGEXP_LIKE(name, ?) AND take_id >= ?"), values).execute()).getRows();
            // COUNT(*) without GROUP BY yields exactly one row, even when nothing matches. That
            // row is read as a Vector whose first element is the count as a Number, which is
            // narrowed to int.
            return ((Number) ((Vector) rows.elementAt(0)).elementAt(0)).intValue();
        } catch (Exception e) {
            throw new StoreException(e.toString());
        }
    }
}
