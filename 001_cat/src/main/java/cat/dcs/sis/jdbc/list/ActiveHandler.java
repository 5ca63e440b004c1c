package cat.dcs.sis.jdbc.list;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Entries of the list with the given key that have not expired.
 */
public class ActiveHandler extends AllHandler {

    private String key;

    public ActiveHandler(String key) {
        super("list_key = ? AND (expires_on IS NULL OR expires_on >= CURRENT_DATE)");
        this.key = key;
    }

    public void mapTo(PreparedStatement statement, Object value) throws SQLException {
        bind(statement, new Object[] {key});
    }
}
