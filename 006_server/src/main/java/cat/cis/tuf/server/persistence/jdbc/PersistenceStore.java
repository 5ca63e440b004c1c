package cat.cis.tuf.server.persistence.jdbc;

import cat.cis.tuf.common.persistence.PersistentEntity;

/**
 * Runs an entity's statement on the named connection and reads the rows its mapper maps
 */
public class PersistenceStore extends QueryCommand {

	public PersistenceStore(String name, StatementMapper mapper, PersistentEntity entity) {
		super(name, mapper, entity);
	}
}
