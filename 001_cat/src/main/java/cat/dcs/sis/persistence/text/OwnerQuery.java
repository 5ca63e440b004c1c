package cat.dcs.sis.persistence.text;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Owner of the text with the name bound.
 */
public class OwnerQuery extends TextQuery {

    public OwnerQuery(int mode) {
        super("SELECT DISTINCT owner FROM text_records WHERE text_mode = ? AND name = ?", mode);
    }

    public void mapTo(PreparedStatement statement, Object name) throws SQLException {
        bind(statement, new Object[] {new Integer(mode), name});
    }
}
