package cat.cis.tuf.server.persistence.jdbc;

/**
 * Query run through a row mapper; subclasses built with no arguments are
 * themselves the statement handed to a SelectQuery.
 */
public class QueryStatement extends QueryCommand {

	protected QueryStatement() {
		super(null, null, null);
	}

	public QueryStatement(String name, RowMapper mapper, Object parameter) {
		super(name, mapper, parameter);
	}

	public QueryStatement(int mode, String name, RowMapper mapper, Object parameter) {
		super(mode, name, mapper, parameter);
	}
}
