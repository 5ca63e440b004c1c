package cat.dcs.sis.lists.query;

import cat.cis.tuf.server.persistence.jdbc.JdbcQuery;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.jdbc.handlers.SqlHandler;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The entries of an owner's list that a query text names (each word of the entry stands in the
 * query text), in the comparator's order. Each row is the Vector (entry key, entry text); runs on the pool "sis".
 */
public class ListQuery {
    private static final String POOL = "sis";

    private int owner;
    private Comparator comparator;
    private String text;

    public ListQuery(int owner, Comparator comparator, String text) {
        this.owner = owner;
        this.comparator = comparator;
        this.text = text;
    }

    public Object execute() throws Exception {
        QueryResult result = (QueryResult) new JdbcQuery(POOL, new EntryStatement(), new Integer(owner)).execute();
        Vector rows = new Vector();
        String query = text == null ? "" : text.toUpperCase();
        for (Iterator i = result.getRows().iterator(); i.hasNext();) {
            Vector row = (Vector) i.next();
            if (names((String) row.elementAt(1), query)) {
                rows.addElement(row);
            }
        }
        Collections.sort(rows, comparator);
        return new ListResult(rows);
    }

    private boolean names(String entry, String query) {
        for (StringTokenizer words = new StringTokenizer(entry.toUpperCase()); words.hasMoreTokens();) {
            if (query.indexOf(words.nextToken()) < 0) {
                return false;
            }
        }
        return true;
    }

    private static class EntryStatement extends SqlHandler {
        EntryStatement() {
            super("SELECT entry_key, entry_text FROM search_list WHERE owner_id = ?");
        }
    }
}
