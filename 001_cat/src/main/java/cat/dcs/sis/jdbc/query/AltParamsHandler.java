package cat.dcs.sis.jdbc.query;

import cat.dcs.sis.wrapper.query.ValueEntry;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Workshop entries of a workshop whose name starts with the given name
 * (the values of the ValueEntry bound).
 */
public class AltParamsHandler extends PlainParamsHandler {

    public AltParamsHandler() {
        super("workshop_id = ? AND name LIKE ?");
    }

    public void mapTo(PreparedStatement statement, Object entry) throws SQLException {
        Object[] values = ((ValueEntry) entry).getValues().toArray();
        bind(statement, new Object[] {values[0], values[1] + "%"});
    }
}
