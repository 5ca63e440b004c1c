/*
 * Lists the item records of one service with a given title, ordered by code, and reads each row as
 * an ItemRecord; the service id is fixed at construction and the title is bound on each call.
 */
package cat.dcs.sis.jdbc.record;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.item.ItemRecord;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Item records of the service with the title bound.
 */
public class RecordListHandler extends SqlHandler {

    private int serviceId;

    public RecordListHandler(int serviceId) {
        super("SELECT code, description, title FROM item_records WHERE service_id = ? AND title = ? ORDER BY code");
        this.serviceId = serviceId;
    }

    public void mapTo(PreparedStatement statement, Object title) throws SQLException {
        // The service id fills the first placeholder and the title the second, matching service_id
        // then title in the query.
        bind(statement, new Object[] {new Integer(serviceId), title});
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        ItemRecord record = new ItemRecord();
        // Columns are read by position, so these calls must follow code, description, title as in
        // the SELECT.
        record.setCode(row.getString(1));
        record.setDescription(row.getString(2));
        record.setTitle(row.getString(3));
        return record;
    }
}
