package cat.dcs.sis.equipmentlist.equipment.dao;

import cat.dcs.sis.equipmentlist.beans.CustomerEquipment;
import cat.dcs.sis.equipmentlist.exceptions.PersistenceException;
import cat.idc.exceptions.CreationException;

import java.util.Collection;

/**
 * Reads and stores the equipment of the customers.
 */
public interface EquipmentDao {

	/** @return the {@link CustomerEquipment} of the customer. */
	public Collection findEquipment(long customerRid) throws CreationException;

	/** Adds the equipment and sets its new rid; @return the number of rows added. */
	public int saveEquipment(CustomerEquipment eq) throws CreationException;

	/** Adds the equipment and sets its new rid. */
	public void createEquipment(CustomerEquipment eq) throws PersistenceException;

	public void updateEquipment(CustomerEquipment eq) throws PersistenceException;

	/** @return the rid of the customer's equipment with that serial number and arrangement, 0 when there is none. */
	public long findEquipmentId(CustomerEquipment eq) throws CreationException;
}
