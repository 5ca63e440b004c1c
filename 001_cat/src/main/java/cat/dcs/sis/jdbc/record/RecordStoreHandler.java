/*
 * Inserts a RecordData as an item record under the service id given at construction.
 */
package cat.dcs.sis.jdbc.record;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.record.RecordData;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Stores the record data bound as an item record of the service.
 */
public class RecordStoreHandler extends SqlHandler {

    private int serviceId;

    public RecordStoreHandler(int serviceId) {
        super("INSERT INTO item_records (service_id, code, description, title) VALUES (?, ?, ?, ?)");
        this.serviceId = serviceId;
    }

    public void mapTo(PreparedStatement statement, Object data) throws SQLException {
        RecordData record = (RecordData) data;
        // The array order must follow the INSERT column list: service id, code, description,
        // title.
        bind(statement, new Object[] {new Integer(serviceId), record.getCode(), record.getDescription(), record.getTitle()});
    }
}
