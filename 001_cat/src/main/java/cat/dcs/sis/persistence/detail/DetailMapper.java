package cat.dcs.sis.persistence.detail;

import cat.dcs.sis.persistence.mapper.PartDetailMapper;
import cat.dcs.sis.wrapper.query.ValueEntry;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Part details of an association and code (the values of the ValueEntry bound).
 */
public class DetailMapper extends PartDetailMapper {

    public DetailMapper() {
        this("part_details");
    }

    protected DetailMapper(String table) {
        super(table, "association = ? AND code = ?");
    }

    public void mapTo(PreparedStatement statement, Object entry) throws SQLException {
        bind(statement, ((ValueEntry) entry).getValues().toArray());
    }
}
