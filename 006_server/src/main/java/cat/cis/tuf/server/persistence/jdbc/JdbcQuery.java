package cat.cis.tuf.server.persistence.jdbc;

/**
 * Query on a named connection
 */
public class JdbcQuery extends QueryCommand {

	public JdbcQuery(String name, Object statement, Object parameter) {
		super(name, statement, parameter);
	}
}
