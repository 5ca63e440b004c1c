/*
 * BaseQueryDao variant that plugs in the detail mappers: DetailRowMapper for queryAll,
 * DetailFilterMapper for queryByCode and DetailMapper for queryByPair.
 */
package cat.dcs.sis.core.dao;

import cat.cis.tuf.server.persistence.jdbc.RowMapper;
import cat.dcs.sis.persistence.detail.DetailMapper;
import cat.dcs.sis.persistence.mapper.DetailFilterMapper;
import cat.dcs.sis.persistence.mapper.DetailRowMapper;

public class DetailQueryDao extends BaseQueryDao {
	protected RowMapper createRowMapper() {
		return new DetailRowMapper();
	}

	protected RowMapper createFilterMapper() {
		return new DetailFilterMapper();
	}
	
	protected RowMapper createDetailMapper() {
		return new DetailMapper();
	}	
}
