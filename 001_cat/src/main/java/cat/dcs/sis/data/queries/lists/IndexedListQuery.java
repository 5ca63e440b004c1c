package cat.dcs.sis.data.queries.lists;

import cat.dcs.sis.beans.filter.QueryFilter;
import cat.dcs.sis.jdbc.handlers.SqlHandler;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * The entries of the list with the given index whose name starts with the filter text.
 */
public class IndexedListQuery extends SqlHandler {

    private int index;
    private String text;

    public IndexedListQuery(int index, QueryFilter filter) {
        super("SELECT list_key, name FROM school_lists WHERE list_index = ? AND name LIKE ? ORDER BY name, list_key");
        this.index = index;
        this.text = filter.getText() + "%";
    }

    public void mapTo(PreparedStatement statement, Object request) throws SQLException {
        bind(statement, new Object[] {new Integer(index), text});
    }
}
