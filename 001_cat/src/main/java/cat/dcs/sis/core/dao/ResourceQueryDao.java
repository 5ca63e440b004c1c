/*
 * BaseQueryDao variant wired to the resource mappers: ResourceRowMapper for queryAll,
 * ResourceFilterMapper for queryByCode and ResourceDetailMapper for queryByPair; QueryModeSelector
 * returns it when the query mode matches.
 */
package cat.dcs.sis.core.dao;

import cat.cis.tuf.server.persistence.jdbc.RowMapper;
import cat.dcs.sis.persistence.detail.ResourceDetailMapper;
import cat.dcs.sis.persistence.mapper.ResourceFilterMapper;
import cat.dcs.sis.persistence.mapper.ResourceRowMapper;

public class ResourceQueryDao extends BaseQueryDao {
	protected RowMapper createRowMapper() {
		return new ResourceRowMapper();
	}

	protected RowMapper createFilterMapper() {
		return new ResourceFilterMapper();
	}
	
	protected RowMapper createDetailMapper() {
		return new ResourceDetailMapper();
	}	
}
