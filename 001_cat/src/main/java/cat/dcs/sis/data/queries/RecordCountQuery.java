package cat.dcs.sis.data.queries;

import cat.dcs.sis.beans.dictionary.Column;
import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.utils.ReversibleListIterator;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Number of column values of the given source (the bound value) in the given columns.
 */
public class RecordCountQuery extends SqlHandler {

    private int type;
    private Vector columns = new Vector();

    public RecordCountQuery(ReversibleListIterator itemInfo, int type, int itemsLength) {
        this("SELECT COUNT(*) FROM dictionary_records WHERE property_id = ? AND source = ? AND column_name IN ("
                + marks(itemsLength) + ")", itemInfo, type);
    }

    protected RecordCountQuery(String sql, ReversibleListIterator itemInfo, int type) {
        super(sql);
        this.type = type;
        // takes the column names from the current position, then leaves the items reset
        while (itemInfo.hasNext()) {
            columns.addElement(((Column) itemInfo.next()).getName());
        }
        itemInfo.reset();
    }

    public void mapTo(PreparedStatement statement, Object source) throws SQLException {
        Vector values = new Vector(columns);
        values.insertElementAt(source, 0);
        values.insertElementAt(new Integer(type), 0);
        bind(statement, values.toArray());
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        return row.getString(1);
    }
}
