package cat.dcs.sis.query.records;

import cat.dcs.sis.jdbc.handlers.SqlHandler;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Records of the type with the two keys bound (a Vector of first and second key).
 */
public class RecordSearchQuery extends SqlHandler {

    private int type;

    public RecordSearchQuery(int type) {
        super("SELECT first_key, second_key, title, description FROM record_search_entries"
                + " WHERE record_type = ? AND first_key = ? AND second_key = ? ORDER BY title");
        this.type = type;
    }

    public void mapTo(PreparedStatement statement, Object keys) throws SQLException {
        Vector values = new Vector((Vector) keys);
        values.insertElementAt(new Integer(type), 0);
        bind(statement, values.toArray());
    }
}
