/*
 * Reads customers with their equipment through one shared SELECT that the find and search methods
 * extend, stores customers with an insert and an update, and looks up counts and rids. Queries go
 * through the base class's read, which wraps failures in CreationException, while the two writes
 * call execute directly and wrap any failure in PersistenceException. Five-column rows become
 * CustomerEquipmentDTOs in mapRow; one-column results such as counts and rids come back from the
 * base class as Longs and are reduced by number, which gives 0 when no row is returned.
 */
package cat.dcs.sis.equipmentlist.customer.dao;

import cat.dcs.sis.equipmentlist.beans.Customer;
import cat.dcs.sis.equipmentlist.beans.CustomerEquipmentDTO;
import cat.dcs.sis.equipmentlist.dao.AbstractEquipmentListDao;
import cat.dcs.sis.equipmentlist.exceptions.PersistenceException;
import cat.idc.exceptions.CreationException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

/**
 * Reads and stores the customers in the database (tables equipment_customer and customer_equipment).
 */
public class CustomerDaoImpl extends AbstractEquipmentListDao implements CustomerDao {

	/**
	 * The LEFT JOIN keeps a customer with no equipment as one row with NULL equipment columns,
	 * which mapRow then reads as rid 0 and null serial and arrangement.
	 */
	private static final String ROWS = "SELECT c.customer_rid, c.customer_name, e.equipment_rid, e.product_serial, e.arrangement_no"
			+ " FROM equipment_customer c LEFT JOIN customer_equipment e ON e.customer_rid = c.customer_rid WHERE c.parent_rid = ?";

	public Collection findCustomerEquipment(long parentNodeId) throws CreationException {
		return read(ROWS + " ORDER BY c.customer_name, e.product_serial", new Object[] { new Long(parentNodeId) });
	}

	public Collection searchEquipment(long parentNodeId, String searchText) throws CreationException {
		// Both sides are compared in upper case, so the match ignores case: "ab" becomes "%AB%"
		// and is bound once for each of the three LIKE marks; a null searchText throws
		// NullPointerException here.
		String like = "%" + searchText.toUpperCase() + "%";
		return read(ROWS + " AND (UPPER(c.customer_name) LIKE ? OR UPPER(e.product_serial) LIKE ? OR UPPER(e.arrangement_no) LIKE ?)"
				+ " ORDER BY c.customer_name, e.product_serial", new Object[] { new Long(parentNodeId), like, like, like });
	}

	public long insertCustomer(Customer customer) throws PersistenceException {
		try {
			// The SELECT over the INSERT returns the generated customer_rid as a one-column row,
			// which number reads as the new rid.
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
		// COUNT(*) is a single column, so the base class returns it as a Long, narrowed here to
		// int.
		return (int) number(read("SELECT COUNT(*) FROM customer_equipment WHERE customer_rid = ?",
				new Object[] { new Long(customer.getCustomerRid()) }));
	}

	public long findCustomerId(Customer customer) throws CreationException {
		// Gives 0 when no customer of that name exists under the parent, and the first rid
		// returned when several match.
		return number(read("SELECT customer_rid FROM equipment_customer WHERE parent_rid = ? AND customer_name = ?",
				new Object[] { new Long(customer.getParentRid()), customer.getCustomerName() }));
	}

	/**
	 * Column positions follow the select list of ROWS: customer rid, name, equipment rid, serial,
	 * arrangement.
	 */
	protected Object mapRow(ResultSet row) throws SQLException {
		CustomerEquipmentDTO dto = new CustomerEquipmentDTO();
		dto.setCustomerRid(row.getLong(1));
		dto.setCustomerName(row.getString(2));
		dto.setEquipmentRid(row.getLong(3));
		dto.setProductSerNumberOrPrefix(row.getString(4));
		dto.setArrangementNo(row.getString(5));
		return dto;
	}
}
