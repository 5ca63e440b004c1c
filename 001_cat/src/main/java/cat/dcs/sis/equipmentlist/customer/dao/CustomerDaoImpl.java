package cat.dcs.sis.equipmentlist.customer.dao;

import cat.cis.tuf.server.persistence.jdbc.JdbcMapper;
import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.equipmentlist.beans.Customer;
import cat.dcs.sis.equipmentlist.beans.CustomerEquipmentDTO;
import cat.dcs.sis.equipmentlist.exceptions.PersistenceException;
import cat.idc.exceptions.CreationException;
import cat.idc.logging.ErrorDetail;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

/**
 * Reads and stores the customers in the database (tables equipment_customer and customer_equipment).
 */
public class CustomerDaoImpl implements CustomerDao {

	static final String POOL = "sis";

	private static final String ROWS = "SELECT c.customer_rid, c.customer_name, e.equipment_rid, e.product_serial, e.arrangement_no"
			+ " FROM equipment_customer c LEFT JOIN customer_equipment e ON e.customer_rid = c.customer_rid WHERE c.parent_rid = ?";

	public Collection findCustomerEquipment(long parentNodeId) throws CreationException {
		return read(ROWS + " ORDER BY c.customer_name, e.product_serial", new Object[] { new Long(parentNodeId) });
	}

	public Collection searchEquipment(long parentNodeId, String searchText) throws CreationException {
		String like = "%" + searchText + "%";
		return read(ROWS + " AND (c.customer_name LIKE ? OR e.product_serial LIKE ? OR e.arrangement_no LIKE ?)"
				+ " ORDER BY c.customer_name, e.product_serial", new Object[] { new Long(parentNodeId), like, like, like });
	}

	public long insertCustomer(Customer customer) throws PersistenceException {
		try {
			return number(execute("SELECT customer_rid FROM FINAL TABLE (INSERT INTO equipment_customer (parent_rid, customer_name)"
					+ " VALUES (?, ?))", new Object[] { new Long(customer.getParentRid()), customer.getCustomerName() }));
		} catch (Exception e) {
			throw new PersistenceException(e);
		}
	}

	public void updateCustomer(Customer customer) throws PersistenceException {
		try {
			execute("UPDATE equipment_customer SET parent_rid = ?, customer_name = ? WHERE customer_rid = ?",
					new Object[] { new Long(customer.getParentRid()), customer.getCustomerName(), new Long(customer.getCustomerRid()) });
		} catch (Exception e) {
			throw new PersistenceException(e);
		}
	}

	public int countEquipment(Customer customer) throws CreationException {
		return (int) number(read("SELECT COUNT(*) FROM customer_equipment WHERE customer_rid = ?",
				new Object[] { new Long(customer.getCustomerRid()) }));
	}

	public long findCustomerId(Customer customer) throws CreationException {
		return number(read("SELECT customer_rid FROM equipment_customer WHERE parent_rid = ? AND customer_name = ?",
				new Object[] { new Long(customer.getParentRid()), customer.getCustomerName() }));
	}

	private long number(List rows) {
		return rows.isEmpty() ? 0L : ((Number) rows.get(0)).longValue();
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
			CustomerEquipmentDTO dto = new CustomerEquipmentDTO();
			dto.setCustomerRid(row.getLong(1));
			dto.setCustomerName(row.getString(2));
			dto.setEquipmentRid(row.getLong(3));
			dto.setProductSerNumberOrPrefix(row.getString(4));
			dto.setArrangementNo(row.getString(5));
			return dto;
		}
	}
}
