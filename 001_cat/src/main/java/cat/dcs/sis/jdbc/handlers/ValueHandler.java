package cat.dcs.sis.jdbc.handlers;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * An SQL statement whose rows are read as the text of their first column.
 */
public class ValueHandler extends SqlHandler {

    public ValueHandler(String sql) {
        super(sql);
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        return row.getString(1);
    }
}
