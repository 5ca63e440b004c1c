package cat.dcs.sis.lists.query;

import java.util.Vector;

/**
 * The rows of a list query.
 */
public class ListResult {
    private Vector rows;

    public ListResult(Vector rows) {
        this.rows = rows;
    }

    public Vector getRows() {
        return rows;
    }
}
