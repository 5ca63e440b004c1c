/*
 * Reads the texts with a given name in the given mode, ordered by key, as DetailRows; TextQuery's
 * mapTo binds the mode and the name.
 */
package cat.dcs.sis.persistence.text;

import cat.dcs.sis.wrapper.text.DetailRow;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Texts with the given name, as DetailRows.
 */
public class DetailsQuery extends TextQuery {

    public DetailsQuery(int mode) {
        super("SELECT name, text_body FROM text_records WHERE text_mode = ? AND name = ? ORDER BY text_key", mode);
    }

    /**
     * Columns are read by position: name first, then text body.
     */
    public Object mapFrom(ResultSet row) throws SQLException {
        DetailRow detail = new DetailRow();
        detail.setName(row.getString(1));
        detail.setText(row.getString(2));
        return detail;
    }
}
