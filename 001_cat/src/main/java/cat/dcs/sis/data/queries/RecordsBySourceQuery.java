/*
 * Lists the distinct code and name pairs of dictionary_records for one property id, fixed at
 * construction, and one source, bound on each call, ordered by name.
 */
package cat.dcs.sis.data.queries;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.dictionary.EntryRecord;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Code and name of the dictionary records of the given source (the bound value).
 */
public class RecordsBySourceQuery extends SqlHandler {

    private int type;

    public RecordsBySourceQuery(int type) {
        super("SELECT DISTINCT code, name FROM dictionary_records WHERE property_id = ? AND source = ? ORDER BY name");
        this.type = type;
    }

    public void mapTo(PreparedStatement statement, Object source) throws SQLException {
        // The property id must come first and the source second, matching the order of the two
        // placeholders in the SQL.
        bind(statement, new Object[] {new Integer(type), source});
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        EntryRecord entry = new EntryRecord();
        entry.setCode(row.getString(1));
        entry.setName(row.getString(2));
        return entry;
    }
}
