package cat.dcs.sis.persistence.mapper;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Part details whose title starts with the filter bound.
 */
public class DefaultFilterMapper extends PartDetailMapper {

    public DefaultFilterMapper() {
        super("part_details", "title LIKE ?");
    }

    public void mapTo(PreparedStatement statement, Object filter) throws SQLException {
        bind(statement, new Object[] {filter + "%"});
    }
}
