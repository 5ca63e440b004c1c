package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.common.persistence.PersistentEntity;
import cat.cis.tuf.server.persistence.jdbc.PersistenceStore;
import cat.cis.tuf.server.persistence.jdbc.StatementMapper;
import cat.cis.tuf.server.persistence.jdbc.ValueList;

import java.sql.PreparedStatement;

/**
 * Reads the rows of the mapper's statement bound to the entity, at most the limit set (0: no limit)
 */
public class SearchStatement extends PersistenceStore {

	private int limit = 0;

	public SearchStatement(String name, StatementMapper mapper, PersistentEntity entity) {
		super(name, mapper, entity);
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	protected void run(PreparedStatement prepared, ValueList result) throws Exception {
		prepared.setMaxRows(limit);
		super.run(prepared, result);
	}
}
