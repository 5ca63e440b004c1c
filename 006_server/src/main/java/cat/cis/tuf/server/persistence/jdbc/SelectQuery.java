package cat.cis.tuf.server.persistence.jdbc;

/**
 * Runs a select statement on a named connection
 */
public class SelectQuery extends QueryCommand {

	public SelectQuery(String name, QueryStatement statement, Object parameter) {
		super(name, statement, parameter);
	}
}
