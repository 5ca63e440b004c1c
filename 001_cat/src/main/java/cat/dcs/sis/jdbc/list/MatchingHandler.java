package cat.dcs.sis.jdbc.list;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Entries whose name starts with the key bound.
 */
public class MatchingHandler extends AllHandler {

    public MatchingHandler() {
        super("name LIKE ?");
    }

    public void mapTo(PreparedStatement statement, Object key) throws SQLException {
        bind(statement, new Object[] {key + "%"});
    }
}
