package cat.cis.tuf.server.persistence.jdbc;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Base of the mappers that read rows: the query is the read query
 */
public abstract class JdbcMapper implements RowMapper {

	public JdbcMapper() {
	}

	public abstract String getReadQuery();

	public String getQuery() {
		return getReadQuery();
	}

	public abstract Object mapFrom(ResultSet resultSet) throws SQLException;

	public abstract void mapTo(PreparedStatement statement, Object object) throws SQLException;
}
