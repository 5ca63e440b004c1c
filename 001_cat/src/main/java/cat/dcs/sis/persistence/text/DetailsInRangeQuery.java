/*
 * Reads texts in the given mode whose key is at or above a start key, ordered by key, as
 * EntryRows.
 */
package cat.dcs.sis.persistence.text;

import cat.dcs.sis.wrapper.text.EntryRow;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Texts from the key given as name on, as EntryRows.
 */
public class DetailsInRangeQuery extends TextQuery {

    /**
     * The inherited mapTo binds the BasicRow's name to the lower key bound, so that name must hold
     * a key.
     */
    public DetailsInRangeQuery(int mode) {
        super("SELECT name, text_body FROM text_records WHERE text_mode = ? AND text_key >= ? ORDER BY text_key", mode);
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        EntryRow entry = new EntryRow();
        entry.setName(row.getString(1));
        entry.setText(row.getString(2));
        return entry;
    }
}
