package cat.dcs.sis.query.search;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.utils.ReversibleListIterator;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Base of the store searches: field rows (key, field, value) of the records of
 * one type matching a condition on the given values.
 */
abstract class StoreQuery extends SqlHandler {

    protected Vector values = new Vector();

    StoreQuery(int type, String condition, ReversibleListIterator items) {
        super("SELECT record_key, field_name, field_value FROM store_records WHERE record_type = ? AND "
                + condition.replaceAll("#", marks(items == null ? 0 : items.size()))
                + " ORDER BY record_key, field_name");
        values.addElement(new Integer(type));
        if (items != null) {
            for (items.reset(); items.hasNext();) {
                values.addElement(items.next());
            }
        }
    }

    public void mapTo(PreparedStatement statement, Object value) throws SQLException {
        bind(statement, values.toArray());
    }
}
