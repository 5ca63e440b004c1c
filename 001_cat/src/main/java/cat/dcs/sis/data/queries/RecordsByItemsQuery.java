package cat.dcs.sis.data.queries;

import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.wrapper.dictionary.EntryRecord;
import cat.dcs.sis.wrapper.dictionary.RowRecord;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Dictionary records of the given source (the bound value) with their value in
 * each of the given columns: one row a record and column.
 */
public class RecordsByItemsQuery extends RecordCountQuery {

    public RecordsByItemsQuery(ReversibleListIterator itemInfo, int type, int itemsLength) {
        super("SELECT name, code, column_name, column_value FROM dictionary_records"
                + " WHERE property_id = ? AND source = ? AND column_name IN (" + marks(itemsLength) + ")"
                + " ORDER BY name, column_name", itemInfo, type);
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        EntryRecord entry = new EntryRecord();
        entry.setName(row.getString(1));
        entry.setCode(row.getString(2));
        RowRecord column = new RowRecord();
        column.setName(row.getString(3));
        column.setValue(row.getString(4));
        Vector columns = new Vector();
        columns.addElement(column);
        entry.setColumns(new ReversibleListIterator(columns));
        return entry;
    }
}
