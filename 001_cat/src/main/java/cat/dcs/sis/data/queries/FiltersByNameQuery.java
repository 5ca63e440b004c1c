/*
 * A statement handler for dictionary_filters. The constructor fixes the SQL and the name, mapTo
 * binds the property type, the source handed in and the name, and mapFrom turns each row into a
 * FilterRecord with name and value.
 */
package cat.dcs.sis.data.queries;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.dictionary.FilterRecord;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Filters of the source (the bound value) whose name is the key word (with
 * addFilter) or starts with it ("" for all).
 */
public class FiltersByNameQuery extends SqlHandler {

    private boolean addFilter;
    private int type;
    private String name;

    public FiltersByNameQuery(boolean addFilter, String name, int type) {
        super("SELECT filter_name, filter_value FROM dictionary_filters WHERE property_id = ? AND source = ?"
                + " AND filter_name LIKE ? ORDER BY filter_name");
        this.addFilter = addFilter;
        this.type = type;
        this.name = name;
    }

    public void mapTo(PreparedStatement statement, Object source) throws SQLException {
        // With addFilter the name is bound bare, so LIKE matches it as written, though any % or _
        // in it still act as wildcards. Otherwise a trailing % makes it a prefix, so "" matches
        // every name.
        bind(statement, new Object[] {new Integer(type), source, addFilter ? name : name + "%"});
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        FilterRecord record = new FilterRecord();
        record.setName(row.getString(1));
        record.setValue(row.getString(2));
        return record;
    }
}
