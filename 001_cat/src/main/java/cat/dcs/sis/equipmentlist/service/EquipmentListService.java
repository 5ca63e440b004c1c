/*
 * Declares the customer and equipment operations that ServiceLocator.getEquipmentListService
 * returns and EquipmentListDelegate implements by forwarding to DAOs. LookupException and
 * CreationException cover every call; the store, saveCustomer, remove, update and delete
 * operations also declare PersistenceException.
 */
package cat.dcs.sis.equipmentlist.service;

import cat.dcs.sis.equipmentlist.beans.Customer;
import cat.dcs.sis.equipmentlist.beans.CustomerEquipment;
import cat.dcs.sis.equipmentlist.exceptions.PersistenceException;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.LookupException;

import java.util.Collection;

public interface EquipmentListService {

	public abstract Collection findCustomerEquipment(long parentNodeId)
			throws LookupException, CreationException;

	/**
	 * In the delegate this returns the customer's id after an update, or the newly inserted id
	 * when the customer had none.
	 */
	public abstract long storeCustomer(Customer customer)
			throws LookupException, CreationException, PersistenceException;

	public abstract int countEquipment(Customer customer)
			throws LookupException, CreationException;

	public abstract void removeCustomer(Customer customer)
			throws LookupException, CreationException, PersistenceException;

	public abstract long saveCustomer(Customer customer) throws LookupException,
			CreationException, PersistenceException;

	public abstract Collection findEquipment(long parentNodeId)
			throws LookupException, CreationException;

	/**
	 * Returns an int, unlike saveCustomer's long id; the delegate passes the DAO's value through
	 * unchanged.
	 */
	public abstract int saveEquipment(CustomerEquipment eq)
			throws LookupException, CreationException;

	public abstract void storeEquipment(CustomerEquipment eq)
			throws LookupException, CreationException, PersistenceException;

	public abstract void updateEquipment(CustomerEquipment eq)
			throws LookupException, CreationException, PersistenceException;

	public abstract void deleteEquipment(CustomerEquipment eq)
			throws LookupException, CreationException, PersistenceException;

	/**
	 * parentNodeId scopes the search; the delegate routes it to the customer DAO.
	 */
	public abstract Collection searchEquipment(long parentNodeId,
			String searchText) throws LookupException, CreationException;

	public abstract long findCustomerId(Customer customer)
			throws LookupException, CreationException;

	public abstract long findEquipmentId(CustomerEquipment eq)
			throws LookupException, CreationException;
}
