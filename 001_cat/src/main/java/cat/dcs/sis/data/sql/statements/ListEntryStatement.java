package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.jdbc.handlers.SqlHandler;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Saves a matched list entry (a row of entry key and text) of an owner for the owner's searches that follow.
 */
public class ListEntryStatement extends SqlHandler {

    private int owner;

    public ListEntryStatement(int owner) {
        super("MERGE INTO search_matches (owner_id, entry_key, entry_text) KEY (owner_id, entry_key) VALUES (?, ?, ?)");
        this.owner = owner;
    }

    public void mapTo(PreparedStatement statement, Object entry) throws SQLException {
        Vector values = new Vector((Vector) entry);
        values.insertElementAt(new Integer(owner), 0);
        bind(statement, values.toArray());
    }
}
