package cat.dcs.sis.data.queries;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.dictionary.FilterRecord;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Filters of the source (the bound value) for the named record in the groups
 * starting with the given group ("" for all). With addFilter the record name must
 * match exactly, else it is a prefix (values are matched with LIKE).
 */
public class FiltersByTripleQuery extends SqlHandler {

    private boolean addFilter;
    private int type;
    private String name;
    private String group;

    public FiltersByTripleQuery(boolean addFilter, String name, String group, int type) {
        super("SELECT filter_name, filter_value FROM dictionary_filters WHERE property_id = ? AND source = ?"
                + " AND record_name LIKE ? AND group_name LIKE ? ORDER BY filter_name");
        this.addFilter = addFilter;
        this.type = type;
        this.name = name;
        this.group = group;
    }

    public void mapTo(PreparedStatement statement, Object source) throws SQLException {
        bind(statement, new Object[] {new Integer(type), source, addFilter ? name : name + "%", group + "%"});
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        FilterRecord record = new FilterRecord();
        record.setName(row.getString(1));
        record.setValue(row.getString(2));
        return record;
    }
}
