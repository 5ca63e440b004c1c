/*
 * Base for classes that fetch a list of entries through a ListQuery and store them per owner.
 * queryElements runs the given query text for the owner id with a ListComparator and returns the
 * rows as an Enumeration. save then replaces the owner's stored entries by deleting its
 * search_matches rows and batch-writing the enumeration through a ListEntryStatement. Both depend
 * on ownerId, which stays 0 unless a subclass assigns it.
 */
package cat.dcs.sis.query2;

import cat.cis.tuf.server.persistence.jdbc.BatchUpdate;
import cat.cis.tuf.server.persistence.jdbc.UpdateOperation;
import cat.dcs.sis.data.sql.statements.ListEntryStatement;
import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.lists.query.ListQuery;
import cat.dcs.sis.lists.query.ListResult;

import java.sql.SQLException;
import java.util.Enumeration;

public class ListLoader {

    /**
     * Keys both the list query and the stored rows.
     */
    protected int ownerId;

    private static String queryName;

    // Decodes the query name.
    static {
        char[] array = "".toCharArray();
        for (int c = 0; c < array.length; c++) {
            int m;
            switch (c % 5) {
            case 0: m = ':'; break;
            case 1: m = '!'; break;
            case 2: m = ' '; break;
            case 3: m = 'A'; break;
            default: m = 'D';
            }
            array[c] = (char) (array[c] ^ m);
        }
        queryName = new String(array).intern();
    }

    /**
     * The text is passed unchanged to ListQuery along with the owner id, and the result's row
     * collection is handed back as an Enumeration.
     */
    protected Enumeration queryElements(String text) throws SQLException, Exception {
        ListComparator comparator = new ListComparator();
        ListQuery query = new ListQuery(
                this.ownerId, comparator, text);

        ListResult result = (ListResult) query.execute();
        return result.getRows().elements();
    }

    protected void save(Enumeration elements) throws SQLException, Exception {
        // The delete runs before the batch so the owner's old rows are removed before the new
        // entries are written; the owner id binds to the statement's single placeholder.
        new UpdateOperation(0, queryName, new SqlHandler("DELETE FROM search_matches WHERE owner_id = ?"), new Integer(this.ownerId)).execute();
        BatchUpdate update = new BatchUpdate(queryName, new ListEntryStatement(this.ownerId), elements);

        update.execute();
    }
}
