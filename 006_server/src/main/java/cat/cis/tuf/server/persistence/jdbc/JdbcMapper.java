package cat.cis.tuf.server.persistence.jdbc;

/**
 * Base of the mappers that read rows: the query is the read query
 */
public abstract class JdbcMapper implements RowMapper {

	public abstract String getReadQuery();

	public String getQuery() {
		return getReadQuery();
	}
}
