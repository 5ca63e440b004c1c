package cat.dcs.sis.persistence.text;

import cat.dcs.sis.wrapper.text.BasicRow;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Texts whose key lies from the key given as name to the given end key.
 */
public class ByKeyQuery extends TextQuery {

    private String endKey;

    public ByKeyQuery(String endKey, int mode) {
        super("SELECT name, text_key, text_body FROM text_records WHERE text_mode = ? AND text_key BETWEEN ? AND ? ORDER BY text_key", mode);
        this.endKey = endKey;
    }

    public void mapTo(PreparedStatement statement, Object row) throws SQLException {
        bind(statement, new Object[] {new Integer(mode), ((BasicRow) row).getName(), endKey});
    }
}
