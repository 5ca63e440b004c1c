package cat.dcs.sis.data.queries.lists;

import cat.dcs.sis.jdbc.handlers.SqlHandler;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Base of the list queries: entries (key, name) of one kind of list meeting a
 * condition on one value; the request bound is not read.
 */
abstract class ListEntryQuery extends SqlHandler {

    private String kind;
    private Object value;

    ListEntryQuery(String kind, String condition, Object value) {
        super("SELECT list_key, name FROM school_lists WHERE list_kind = ? AND " + condition + " ORDER BY name, list_key");
        this.kind = kind;
        this.value = value;
    }

    public void mapTo(PreparedStatement statement, Object request) throws SQLException {
        bind(statement, new Object[] {kind, value});
    }
}
