package cat.cis.tuf.server.persistence.jdbc;

/**
 * Query whose handler holds its own values
 */
public class SimpleQuery extends QueryCommand {

	public SimpleQuery(int mode, String name, Object handler) {
		super(mode, name, handler, null);
	}
}
