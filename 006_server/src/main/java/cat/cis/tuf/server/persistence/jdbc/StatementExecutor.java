package cat.cis.tuf.server.persistence.jdbc;

import cat.cis.tuf.common.persistence.PersistentEntity;

/**
 * Runs an entity's insert, update or delete on the named connection
 */
public class StatementExecutor extends PersistenceStore {

	public StatementExecutor(String name, StatementMapper mapper, PersistentEntity entity) {
		super(name, mapper, entity);
	}
}
