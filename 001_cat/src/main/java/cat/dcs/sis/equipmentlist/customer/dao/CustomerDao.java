package cat.dcs.sis.equipmentlist.customer.dao;

import cat.dcs.sis.equipmentlist.beans.Customer;
import cat.dcs.sis.equipmentlist.exceptions.PersistenceException;
import cat.idc.exceptions.CreationException;

import java.util.Collection;

/**
 * Reads and stores the customers of an equipment list.
 */
public interface CustomerDao {

	/** @return the {@link cat.dcs.sis.equipmentlist.beans.CustomerEquipmentDTO} rows of the customers under the node. */
	public Collection findCustomerEquipment(long parentNodeId) throws CreationException;

	/** @return the rows under the node whose customer name, serial number or arrangement contains the text. */
	public Collection searchEquipment(long parentNodeId, String searchText) throws CreationException;

	/** @return the rid of the new customer. */
	public long insertCustomer(Customer customer) throws PersistenceException;

	public void updateCustomer(Customer customer) throws PersistenceException;

	public int countEquipment(Customer customer) throws CreationException;

	/** @return the rid of the customer of that name under its parent node, 0 when there is none. */
	public long findCustomerId(Customer customer) throws CreationException;
}
