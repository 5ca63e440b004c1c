package cat.cis.tuf.server.persistence.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A statement mapper that also turns each row of the result into an object
 */
public interface RowMapper extends StatementMapper {

    public Object mapFrom(ResultSet row) throws SQLException;

}
