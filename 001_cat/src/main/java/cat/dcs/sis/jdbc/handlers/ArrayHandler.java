package cat.dcs.sis.jdbc.handlers;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * An SQL statement whose values come as an array, bound in order as parameters 1..n.
 */
public class ArrayHandler extends SqlHandler {

    public ArrayHandler(String sql) {
        super(sql);
    }

    public void mapTo(PreparedStatement statement, Object values) throws SQLException {
        bind(statement, (Object[]) values);
    }
}
