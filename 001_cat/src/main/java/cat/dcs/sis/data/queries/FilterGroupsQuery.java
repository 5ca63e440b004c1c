package cat.dcs.sis.data.queries;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.dictionary.IndexRecord;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Index entries of the source (the bound value) by name, to be grouped by initial.
 * With addFilter the source must match exactly, else it is a prefix (matched with LIKE).
 */
public class FilterGroupsQuery extends SqlHandler {

    private boolean addFilter;
    private int type;

    public FilterGroupsQuery(boolean addFilter, int type) {
        this(addFilter, type, "name");
    }

    protected FilterGroupsQuery(boolean addFilter, int type, String order) {
        super("SELECT key_word, name, definition, reference, entry_position FROM dictionary_index"
                + " WHERE property_id = ? AND source LIKE ? ORDER BY " + order);
        this.addFilter = addFilter;
        this.type = type;
    }

    public void mapTo(PreparedStatement statement, Object source) throws SQLException {
        bind(statement, new Object[] {new Integer(type), addFilter ? source : source + "%"});
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        IndexRecord record = new IndexRecord();
        record.setKey(row.getString(1));
        record.setName(row.getString(2));
        record.setDefinition(row.getString(3));
        record.setReference(row.getString(4));
        record.setPosition(row.getString(5));
        return record;
    }
}
