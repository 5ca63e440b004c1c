package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.common.persistence.PersistentEntity;
import cat.cis.tuf.common.query.Query;
import cat.cis.tuf.server.persistence.jdbc.StatementMapper;

/**
 * Gives the statements of one kind of TransparentTable (the entity's getKeyName() names the
 * class). The mappers that read rows are RowMappers that turn each row into an entity.
 */
public interface Adapter {

	public void initialize();

	public StatementMapper getLoadMapper();

	public StatementMapper getListMapper();

	public StatementMapper getParentMapper(PersistentEntity entity);

	public StatementMapper getSearchMapper(Query query);

	public StatementMapper getInsertMapper();

	public StatementMapper getUpdateMapper();

	public StatementMapper getDeleteMapper();

}
