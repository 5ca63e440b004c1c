package cat.dcs.sis.equipmentlist.dao;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.jdbc.handlers.ArrayHandler;
import cat.idc.exceptions.CreationException;
import cat.idc.logging.ErrorDetail;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Base of the equipment list DAOs: runs their SQL on the pool with the values bound in order; a row of one
 * column is read as a Long, a wider row by {@link #mapRow}.
 */
public abstract class AbstractEquipmentListDao {

	static final String POOL = "sis";

	protected abstract Object mapRow(ResultSet row) throws SQLException;

	protected long number(List rows) {
		return rows.isEmpty() ? 0L : ((Number) rows.get(0)).longValue();
	}

	protected List read(String sql, Object[] values) throws CreationException {
		try {
			return execute(sql, values);
		} catch (Exception e) {
			throw new CreationException(new ErrorDetail(e, getClass().getName()));
		}
	}

	protected List execute(String sql, Object[] values) throws Exception {
		return ((ValueList) new ParameterizedQuery(0, POOL, new Rows(sql), values).execute()).getRows();
	}

	private class Rows extends ArrayHandler {

		Rows(String sql) {
			super(sql);
		}

		public Object mapFrom(ResultSet row) throws SQLException {
			if (row.getMetaData().getColumnCount() == 1) {
				return new Long(row.getLong(1));
			}
			return mapRow(row);
		}
	}
}
