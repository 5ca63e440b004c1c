package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.jdbc.handlers.SqlHandler;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Saves a matched list entry (a row of entry key and text) for the searches that follow.
 */
public class ListEntryStatement extends SqlHandler {

    public ListEntryStatement() {
        super("MERGE INTO search_matches (entry_key, entry_text) KEY (entry_key) VALUES (?, ?)");
    }

    public void mapTo(PreparedStatement statement, Object entry) throws SQLException {
        bind(statement, ((Vector) entry).toArray());
    }
}
