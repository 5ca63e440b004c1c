package cat.dcs.sis.persistence.mapper;

import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.wrapper.detail.DetailRecord;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Base of the part detail mappers: selects from the given table of part details
 * with the given condition and reads each row as a DetailRecord.
 */
public abstract class PartDetailMapper extends SqlHandler {

    protected PartDetailMapper(String table, String condition) {
        super("SELECT first_key, second_key, code, group_name, item_number, part_number, title, description FROM "
                + table + " WHERE " + condition + " ORDER BY part_number");
    }

    public Object mapFrom(ResultSet row) throws SQLException {
        DetailRecord record = new DetailRecord();
        record.setFirstKey(row.getString(1));
        record.setSecondKey(row.getString(2));
        record.setCode(row.getString(3));
        record.setGroup(row.getString(4));
        record.setNumber(row.getString(5));
        record.setPartNumber(row.getString(6));
        record.setTitle(row.getString(7));
        record.setDescription(row.getString(8));
        return record;
    }
}
