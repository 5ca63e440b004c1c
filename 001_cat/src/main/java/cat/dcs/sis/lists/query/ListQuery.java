package cat.dcs.sis.lists.query;

import cat.cis.tuf.server.persistence.jdbc.JdbcQuery;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.jdbc.handlers.SqlHandler;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

/**
 * The entries of an owner's list that a query text names, in the comparator's order.
 * Each row is the Vector (entry key, entry text); runs on the pool "sis".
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
        Vector parameters = new Vector();
        parameters.addElement(new Integer(owner));
        parameters.addElement(text == null ? "" : text);
        QueryResult result = (QueryResult) new JdbcQuery(POOL, new EntryStatement(), parameters).execute();
        Vector rows = new Vector(result.getRows());
        Collections.sort(rows, comparator);
        return new ListResult(rows);
    }

    private static class EntryStatement extends SqlHandler {
        EntryStatement() {
            super("SELECT entry_key, entry_text FROM search_list WHERE owner_id = ? AND LOCATE(UPPER(entry_text), UPPER(?)) > 0");
        }
    }
}
