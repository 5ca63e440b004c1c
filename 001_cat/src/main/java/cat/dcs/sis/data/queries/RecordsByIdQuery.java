/*
 * Lists the distinct codes in dictionary_records for one property type and record id, in code
 * order, each wrapped in a ValueEntry.
 */
package cat.dcs.sis.data.queries;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.value.ValueEntry;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Codes of the dictionary records with the given id (the bound value).
 */
public class RecordsByIdQuery extends SqlHandler {

    private int type;

    public RecordsByIdQuery(int type) {
        // DISTINCT returns each code once even when several records with the id share it.
        super("SELECT DISTINCT code FROM dictionary_records WHERE property_id = ? AND record_id = ? ORDER BY code");
        this.type = type;
    }

    public void mapTo(PreparedStatement statement, Object id) throws SQLException {
        bind(statement, new Object[] {new Integer(type), id});
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        ValueEntry entry = new ValueEntry();
        // Stores the code with setValue under 1, the only value this entry gets.
        entry.setValue(1, row.getString(1));
        return entry;
    }
}
