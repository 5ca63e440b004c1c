/*
 * Reads item, code, description and title from dictionary_groups for one property type, group name
 * and source, and maps each row to an ItemRecord. The name and type are fixed at construction, and
 * the source comes to mapTo.
 */
package cat.dcs.sis.data.queries;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.search.ItemRecord;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The item record of the named group of the source (the bound value).
 */
public class ItemRecordQuery extends SqlHandler {

    private String name;
    private int type;

    public ItemRecordQuery(String name, int type) {
        super("SELECT item, code, description, title FROM dictionary_groups WHERE property_id = ? AND group_name = ? AND source = ?");
        this.name = name;
        this.type = type;
    }

    public void mapTo(PreparedStatement statement, Object source) throws SQLException {
        // The order must match the placeholders: property_id, then group_name, then source.
        bind(statement, new Object[] {new Integer(type), name, source});
    }

    /**
     * Each matching row becomes its own record, so more than one match yields several records.
     */
    public Object mapFrom(ResultSet row) throws SQLException {
        ItemRecord record = new ItemRecord();
        record.setItem(row.getString(1));
        record.setCode(row.getString(2));
        record.setDescription(row.getString(3));
        record.setTitle(row.getString(4));
        return record;
    }
}
