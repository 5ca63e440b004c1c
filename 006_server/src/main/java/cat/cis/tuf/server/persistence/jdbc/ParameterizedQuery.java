package cat.cis.tuf.server.persistence.jdbc;

/**
 * Query whose handler binds the parameter and maps the rows
 */
public class ParameterizedQuery extends QueryCommand {

	public ParameterizedQuery(int mode, String name, Object handler, Object parameter) {
		super(mode, name, handler, parameter);
	}
}
