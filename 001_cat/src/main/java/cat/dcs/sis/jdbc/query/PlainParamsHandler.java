/*
 * Selects workshop entries that match a WHERE condition, sorted by name and then by entry value;
 * the default condition takes a workshop id and a name.
 */
package cat.dcs.sis.jdbc.query;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.query.ValueEntry;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Workshop entries of a workshop and name (the values of the ValueEntry bound).
 */
public class PlainParamsHandler extends SqlHandler {

    public PlainParamsHandler() {
        this("workshop_id = ? AND name = ?");
    }

    /**
     * The condition's placeholders must match, in number and order, the values of the ValueEntry
     * that mapTo binds.
     */
    protected PlainParamsHandler(String condition) {
        super("SELECT workshop_id, name, entry_value FROM workshop_entries WHERE " + condition + " ORDER BY name, entry_value");
    }

    public void mapTo(PreparedStatement statement, Object entry) throws SQLException {
        // The ValueEntry's values are passed as the statement parameters in list order.
        bind(statement, ((ValueEntry) entry).getValues().toArray());
    }
}
