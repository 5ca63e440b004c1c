package cat.cis.tuf.server.persistence.jdbc;

/**
 * Insert, update or delete whose handler binds the given value
 */
public class UpdateOperation extends QueryCommand {

	public UpdateOperation(int mode, String name, Object handler, Object value) {
		super(mode, name, handler, value);
	}
}
