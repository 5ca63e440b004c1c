package cat.dcs.sis.equipmentlist.equipment.dao;

import cat.cis.tuf.server.persistence.jdbc.JdbcMapper;
import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.equipmentlist.beans.CustomerEquipment;
import cat.dcs.sis.equipmentlist.exceptions.PersistenceException;
import cat.idc.exceptions.CreationException;
import cat.idc.logging.ErrorDetail;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

/**
 * Reads and stores the equipment in the database (table customer_equipment).
 */
public class EquipmentDaoImpl implements EquipmentDao {

	static final String POOL = "sis";

	public Collection findEquipment(long customerRid) throws CreationException {
		return read("SELECT equipment_rid, customer_rid, product_serial, arrangement_no FROM customer_equipment"
				+ " WHERE customer_rid = ? ORDER BY product_serial", new Object[] { new Long(customerRid) });
	}

	public int saveEquipment(CustomerEquipment eq) throws CreationException {
		try {
			return insert(eq);
		} catch (Exception e) {
			throw new CreationException(new ErrorDetail(e, getClass().getName()));
		}
	}

	public void createEquipment(CustomerEquipment eq) throws PersistenceException {
		try {
			insert(eq);
		} catch (Exception e) {
			throw new PersistenceException(e);
		}
	}

	public void updateEquipment(CustomerEquipment eq) throws PersistenceException {
		try {
			execute("UPDATE customer_equipment SET customer_rid = ?, product_serial = ?, arrangement_no = ? WHERE equipment_rid = ?",
					new Object[] { new Long(eq.getCustomerRid()), eq.getProductSerNumberOrPrefix(), eq.getArrangementNo(),
							new Long(eq.getEquipmentRid()) });
		} catch (Exception e) {
			throw new PersistenceException(e);
		}
	}

	public long findEquipmentId(CustomerEquipment eq) throws CreationException {
		List rows = read("SELECT equipment_rid FROM customer_equipment WHERE customer_rid = ? AND product_serial = ?"
				+ " AND arrangement_no IS NOT DISTINCT FROM ?",
				new Object[] { new Long(eq.getCustomerRid()), eq.getProductSerNumberOrPrefix(), eq.getArrangementNo() });
		return rows.isEmpty() ? 0L : ((Number) rows.get(0)).longValue();
	}

	private int insert(CustomerEquipment eq) throws Exception {
		List rows = execute("SELECT equipment_rid FROM FINAL TABLE (INSERT INTO customer_equipment (customer_rid, product_serial,"
				+ " arrangement_no) VALUES (?, ?, ?))",
				new Object[] { new Long(eq.getCustomerRid()), eq.getProductSerNumberOrPrefix(), eq.getArrangementNo() });
		eq.setEquipmentRid(((Number) rows.get(0)).longValue());
		return rows.size();
	}

	private List read(String sql, Object[] values) throws CreationException {
		try {
			return execute(sql, values);
		} catch (Exception e) {
			throw new CreationException(new ErrorDetail(e, getClass().getName()));
		}
	}

	private List execute(String sql, Object[] values) throws Exception {
		return ((ValueList) new ParameterizedQuery(0, POOL, new Rows(sql), values).execute()).getRows();
	}

	private static class Rows extends JdbcMapper {

		private String sql;

		Rows(String sql) {
			this.sql = sql;
		}

		public String getReadQuery() {
			return sql;
		}

		public void mapTo(PreparedStatement statement, Object key) throws SQLException {
			Object[] values = (Object[]) key;
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
		}

		public Object mapFrom(ResultSet row) throws SQLException {
			if (row.getMetaData().getColumnCount() == 1) {
				return new Long(row.getLong(1));
			}
			CustomerEquipment eq = new CustomerEquipment();
			eq.setEquipmentRid(row.getLong(1));
			eq.setCustomerRid(row.getLong(2));
			eq.setProductSerNumberOrPrefix(row.getString(3));
			eq.setArrangementNo(row.getString(4));
			return eq;
		}
	}
}
