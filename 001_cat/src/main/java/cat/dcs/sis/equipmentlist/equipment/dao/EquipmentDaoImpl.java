/*
 * Reads and stores rows of customer_equipment. findEquipment maps four-column rows to
 * CustomerEquipment through mapRow, and findEquipmentId reads a single rid through number.
 * saveEquipment and createEquipment share insert, which sets the generated rid on the bean; they
 * differ only in returning the row count and in wrapping failures as CreationException or
 * PersistenceException. updateEquipment rewrites customer, serial and arrangement by rid.
 */
package cat.dcs.sis.equipmentlist.equipment.dao;

import cat.dcs.sis.equipmentlist.beans.CustomerEquipment;
import cat.dcs.sis.equipmentlist.dao.AbstractEquipmentListDao;
import cat.dcs.sis.equipmentlist.exceptions.PersistenceException;
import cat.idc.exceptions.CreationException;
import cat.idc.logging.ErrorDetail;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

/**
 * Reads and stores the equipment in the database (table customer_equipment).
 */
public class EquipmentDaoImpl extends AbstractEquipmentListDao implements EquipmentDao {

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
		// IS NOT DISTINCT FROM treats two NULLs as equal, so equipment saved without an
		// arrangement is found again when the lookup's arrangement is null, where "=" would match
		// nothing.
		return number(read("SELECT equipment_rid FROM customer_equipment WHERE customer_rid = ? AND product_serial = ?"
				+ " AND arrangement_no IS NOT DISTINCT FROM ?",
				new Object[] { new Long(eq.getCustomerRid()), eq.getProductSerNumberOrPrefix(), eq.getArrangementNo() }));
	}

	private int insert(CustomerEquipment eq) throws Exception {
		// Inserting and selecting from the same statement hands back the generated equipment_rid
		// without a second query.
		List rows = execute("SELECT equipment_rid FROM FINAL TABLE (INSERT INTO customer_equipment (customer_rid, product_serial,"
				+ " arrangement_no) VALUES (?, ?, ?))",
				new Object[] { new Long(eq.getCustomerRid()), eq.getProductSerNumberOrPrefix(), eq.getArrangementNo() });
		// An empty result makes get(0) throw, and both callers wrap that like any other failure.
		eq.setEquipmentRid(((Number) rows.get(0)).longValue());
		return rows.size();
	}

	/**
	 * Column positions follow the select list of findEquipment: equipment rid, customer rid,
	 * serial, arrangement.
	 */
	protected Object mapRow(ResultSet row) throws SQLException {
		CustomerEquipment eq = new CustomerEquipment();
		eq.setEquipmentRid(row.getLong(1));
		eq.setCustomerRid(row.getLong(2));
		eq.setProductSerNumberOrPrefix(row.getString(3));
		eq.setArrangementNo(row.getString(4));
		return eq;
	}
}
