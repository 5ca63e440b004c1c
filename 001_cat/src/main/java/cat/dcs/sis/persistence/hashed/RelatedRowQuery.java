/*
 * Selects records whose related key equals the key given at construction, ordered by key and then
 * by name.
 */
package cat.dcs.sis.persistence.hashed;

import cat.dcs.sis.jdbc.handlers.SqlHandler;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Records related to the given key.
 */
public class RelatedRowQuery extends SqlHandler {

    private String key;

    public RelatedRowQuery(String key) {
        super("SELECT hash_key, name FROM hashed_records WHERE related_key = ? ORDER BY hash_key, name");
        this.key = key;
    }

    public void mapTo(PreparedStatement statement, Object filter) throws SQLException {
        // The filter argument is ignored, and the key fixed at construction is always bound.
        statement.setString(1, key);
    }
}
