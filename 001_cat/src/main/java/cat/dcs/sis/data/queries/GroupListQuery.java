/*
 * Reads rows of dictionary_group_rows for a property type, ordered by key and then index, and maps
 * each row to a RowRecord. The public constructor selects by group name and source. A subclass may
 * pass its own condition and override mapTo to bind values that fit it.
 */
package cat.dcs.sis.data.queries;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.search.RowRecord;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Rows of the named group of the source (the bound value), by key and position.
 */
public class GroupListQuery extends SqlHandler {

    private String name;
    /**
     * Protected so a subclass's mapTo, such as GroupDetailsQuery's, can bind it first.
     */
    protected int type;

    public GroupListQuery(String name, int type) {
        this("group_name = ? AND source = ?", name, type);
    }

    /**
     * The condition's placeholders must follow property_id, in the order that mapTo binds them.
     */
    protected GroupListQuery(String condition, String name, int type) {
        super("SELECT row_key, row_index, row_count, row_type, row_value, title, format FROM dictionary_group_rows"
                + " WHERE property_id = ? AND " + condition + " ORDER BY row_key, row_index");
        this.name = name;
        this.type = type;
    }

    public void mapTo(PreparedStatement statement, Object source) throws SQLException {
        // The binding order matches the default condition: type, then group_name, then source.
        bind(statement, new Object[] {new Integer(type), name, source});
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        RowRecord record = new RowRecord();
        record.setKey(row.getString(1));
        // getInt reads an SQL NULL in row_index or row_count as 0.
        record.setIndex(row.getInt(2));
        record.setCount(row.getInt(3));
        record.setType(row.getString(4));
        record.setValue(row.getString(5));
        record.setTitle(row.getString(6));
        record.setFormat(row.getString(7));
        return record;
    }
}
