/*
 * Implements EquipmentListService by forwarding each call to a customer or equipment DAO that
 * ObjectLocator looks up by class. Every method repeats one step: when ServiceLocator.remoteMode
 * is 0 it loads the DAO class lazily from classNames and caches it in a static field shared by all
 * instances, otherwise it takes the cached field as it stands. Customer calls go through
 * classNames[0] and customerServiceClass, equipment calls through classNames[1] and
 * equipmentServiceClass. Only storeCustomer and storeEquipment add logic of their own, choosing
 * insert or update from the record id.
 */
package cat.dcs.sis.equipmentlist.service;

import cat.dcs.sis.equipmentlist.beans.Customer;
import cat.dcs.sis.equipmentlist.beans.CustomerEquipment;
import cat.dcs.sis.equipmentlist.customer.dao.CustomerDao;
import cat.dcs.sis.equipmentlist.equipment.dao.EquipmentDao;
import cat.dcs.sis.equipmentlist.exceptions.PersistenceException;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.LookupException;
import cat.idc.locator.ObjectLocator;

import java.util.Collection;

/**
 * EquipmentListService Delegate
 * 
 */
public class EquipmentListDelegate implements EquipmentListService {

	/**
	 * Cached class for CustomerDao lookups, filled on the first local-mode customer call from
	 * classNames[0]; being static, it is shared by every delegate instance and every customer
	 * method.
	 */
	static Class customerServiceClass = null;
	/**
	 * Cached class for EquipmentDao lookups, filled on the first local-mode equipment call from
	 * classNames[1].
	 */
	static Class equipmentServiceClass = null;

	/**
	 * Find customer equipment
	 */
	public Collection findCustomerEquipment(long parentNodeId)
			throws LookupException, CreationException {
		ObjectLocator locator = ObjectLocator.getInstance();
		Class handleClass;
		// In local mode the class is loaded once and cached; in remote mode no load happens, so
		// the field holds whatever an earlier local-mode call stored, or null if none ran.
		if (ServiceLocator.remoteMode == 0) {
			handleClass = customerServiceClass;
			if (handleClass == null) {
				handleClass = loadClass(classNames[0]);
				customerServiceClass = handleClass;
			}
		} else
			handleClass = customerServiceClass;
		// The located object is cast to CustomerDao, so a lookup yielding any other type ends in
		// ClassCastException.
		CustomerDao service = (CustomerDao) locator
				.lookup(handleClass);
		return service.findCustomerEquipment(parentNodeId);
	}

	/**
	 * Store customer
	 */
	public long storeCustomer(Customer customer) throws LookupException,
			CreationException, PersistenceException {
		// The mode is read once into a local so the lookup and the insert-or-update choice below
		// see the same value even if the static field changes meanwhile.
		int remote = ServiceLocator.remoteMode;
		ObjectLocator locator = ObjectLocator.getInstance();
		Class handleClass;
		if (remote == 0) {
			handleClass = customerServiceClass;
			if (handleClass == null) {
				handleClass = loadClass(classNames[0]);
				customerServiceClass = handleClass;
			}
		} else
			handleClass = customerServiceClass;
		CustomerDao service = (CustomerDao) locator
				.lookup(handleClass);
		long rid = 0L;
		// An id above zero means an existing customer that is updated; zero or below means a new
		// one is inserted. For example, a customer with id 0 is inserted, the DAO returns 42, that
		// id is written back onto the customer and 42 is returned.
		rid = customer.getCustomerRid();
		if (remote == 0) {
			if (rid > 0L) {
				service.updateCustomer(customer);
				if (remote != 0) {
					rid = service.insertCustomer(customer);
					customer.setCustomerRid(rid);
				}
			} else {
				rid = service.insertCustomer(customer);
				customer.setCustomerRid(rid);
			}
		} else {
			// In remote mode the DAO is looked up but nothing is written; the customer keeps the
			// id it already had.
			customer.setCustomerRid(rid);
		}
		// The id is read back from the customer, so it reflects the inserted id whenever an insert
		// happened.
		return customer.getCustomerRid();
	}

	/**
	 * Get count equipment on Customer
	 */
	public int countEquipment(Customer customer) throws LookupException,
			CreationException {
		ObjectLocator locator = ObjectLocator.getInstance();
		Class handleClass;
		if (ServiceLocator.remoteMode == 0) {
			handleClass = customerServiceClass;
			if (handleClass == null) {
				handleClass = loadClass(classNames[0]);
				customerServiceClass = handleClass;
			}
		} else
			handleClass = customerServiceClass;
		CustomerDao service = (CustomerDao) locator
				.lookup(handleClass);
		// The count is passed through from the customer DAO unchanged.
		return service.countEquipment(customer);
	}

	/**
	 * Get all specific customer's equipment
	 */
	public Collection findEquipment(long parentNodeId) throws LookupException,
			CreationException {
		ObjectLocator locator = ObjectLocator.getInstance();
		Class handleClass;
		// Equipment methods use the second class name and the equipment cache instead of the
		// customer ones.
		if (ServiceLocator.remoteMode == 0) {
			handleClass = equipmentServiceClass;
			if (handleClass == null) {
				handleClass = loadClass(classNames[1]);
				equipmentServiceClass = handleClass;
			}
		} else
			handleClass = equipmentServiceClass;
		EquipmentDao service = (EquipmentDao) locator
				.lookup(handleClass);
		return service.findEquipment(parentNodeId);
	}

	/**
	 * Save Equipment
	 */
	public int saveEquipment(CustomerEquipment eq) throws LookupException,
			CreationException {
		ObjectLocator locator = ObjectLocator.getInstance();
		Class handleClass;
		if (ServiceLocator.remoteMode == 0) {
			handleClass = equipmentServiceClass;
			if (handleClass == null) {
				handleClass = loadClass(classNames[1]);
				equipmentServiceClass = handleClass;
			}
		} else
			handleClass = equipmentServiceClass;
		EquipmentDao service = (EquipmentDao) locator
				.lookup(handleClass);
		return service.saveEquipment(eq);
	}

	/**
	 * Store equipment
	 */
	public void storeEquipment(CustomerEquipment eq) throws LookupException,
			CreationException, PersistenceException {
		// As in storeCustomer, the mode is captured once so both the lookup and the write decision
		// agree.
		int remote = ServiceLocator.remoteMode;
		ObjectLocator locator = ObjectLocator.getInstance();
		Class handleClass;
		if (remote == 0) {
			handleClass = equipmentServiceClass;
			if (handleClass == null) {
				handleClass = loadClass(classNames[1]);
				equipmentServiceClass = handleClass;
			}
		} else
			handleClass = equipmentServiceClass;
		EquipmentDao service = (EquipmentDao) locator
				.lookup(handleClass);
		long rid = 0L;
		rid = eq.getEquipmentRid();
		// Only in local mode is anything written: an equipment id above zero updates the existing
		// record, zero or below creates it. Nothing is returned either way, so a caller learns no
		// new id from this method.
		if (remote == 0) {
			if (rid > 0L)
				service.updateEquipment(eq);
			else
				service.createEquipment(eq);
		}
	}

	/**
	 * Search equipment
	 */
	public Collection searchEquipment(long parentNodeId, String searchText)
			throws LookupException, CreationException {
		ObjectLocator locator = ObjectLocator.getInstance();
		Class handleClass;
		if (ServiceLocator.remoteMode == 0) {
			handleClass = customerServiceClass;
			if (handleClass == null) {
				handleClass = loadClass(classNames[0]);
				customerServiceClass = handleClass;
			}
		} else
			handleClass = customerServiceClass;
		CustomerDao service = (CustomerDao) locator
				.lookup(handleClass);
		// Searching goes through the customer DAO, not the equipment DAO, with the parent node id
		// and search text passed on unchanged.
		return service.searchEquipment(parentNodeId, searchText);
	}

	/**
	 * Remove customer
	 */
	public void removeCustomer(Customer customer) throws LookupException,
			CreationException, PersistenceException {
		ObjectLocator locator = ObjectLocator.getInstance();
		Class handleClass;
		if (ServiceLocator.remoteMode == 0) {
			handleClass = customerServiceClass;
			if (handleClass == null) {
				handleClass = loadClass(classNames[0]);
				customerServiceClass = handleClass;
			}
		} else
			handleClass = customerServiceClass;
		CustomerDao service = (CustomerDao) locator
				.lookup(handleClass);
		service.updateCustomer(customer);
	}

	/**
	 * Save Customer
	 */
	public long saveCustomer(Customer customer) throws LookupException,
			CreationException, PersistenceException {
		ObjectLocator locator = ObjectLocator.getInstance();
		Class handleClass;
		if (ServiceLocator.remoteMode == 0) {
			handleClass = customerServiceClass;
			if (handleClass == null) {
				handleClass = loadClass(classNames[0]);
				customerServiceClass = handleClass;
			}
		} else
			handleClass = customerServiceClass;
		CustomerDao service = (CustomerDao) locator
				.lookup(handleClass);
		// Always inserts, whatever id the customer already carries, and returns the id the DAO
		// gives back; storeCustomer is the method that chooses between insert and update.
		return service.insertCustomer(customer);
	}

	/**
	 * Udpate equipment
	 */
	public void updateEquipment(CustomerEquipment eq) throws LookupException,
			CreationException, PersistenceException {
		ObjectLocator locator = ObjectLocator.getInstance();
		Class handleClass;
		if (ServiceLocator.remoteMode == 0) {
			handleClass = equipmentServiceClass;
			if (handleClass == null) {
				handleClass = loadClass(classNames[1]);
				equipmentServiceClass = handleClass;
			}
		} else
			handleClass = equipmentServiceClass;
		EquipmentDao service = (EquipmentDao) locator
				.lookup(handleClass);
		service.updateEquipment(eq);
	}

	/**
	 * Remove equipment
	 */
	public void deleteEquipment(CustomerEquipment eq) throws LookupException,
			CreationException, PersistenceException {
		ObjectLocator locator = ObjectLocator.getInstance();
		Class handleClass;
		if (ServiceLocator.remoteMode == 0) {
			handleClass = equipmentServiceClass;
			if (handleClass == null) {
				handleClass = loadClass(classNames[1]);
				equipmentServiceClass = handleClass;
			}
		} else
			handleClass = equipmentServiceClass;
		EquipmentDao service = (EquipmentDao) locator
				.lookup(handleClass);
		service.updateEquipment(eq);
	}

	/**
	 * Get id for specific customer
	 */
	public long findCustomerId(Customer customer) throws LookupException,
			CreationException {
		ObjectLocator locator = ObjectLocator.getInstance();
		Class handleClass;
		if (ServiceLocator.remoteMode == 0) {
			handleClass = customerServiceClass;
			if (handleClass == null) {
				handleClass = loadClass(classNames[0]);
				customerServiceClass = handleClass;
			}
		} else
			handleClass = customerServiceClass;
		CustomerDao service = (CustomerDao) locator
				.lookup(handleClass);
		// The id is whatever the customer DAO resolves for this customer; no caching happens here.
		return service.findCustomerId(customer);
	}

	/**
	 * Get id for specific equipment
	 */
	public long findEquipmentId(CustomerEquipment eq) throws LookupException,
			CreationException {
		ObjectLocator locator = ObjectLocator.getInstance();
		Class handleClass;
		if (ServiceLocator.remoteMode == 0) {
			handleClass = equipmentServiceClass;
			if (handleClass == null) {
				handleClass = loadClass(classNames[1]);
				equipmentServiceClass = handleClass;
			}
		} else
			handleClass = equipmentServiceClass;
		EquipmentDao service = (EquipmentDao) locator
				.lookup(handleClass);
		// The id is whatever the equipment DAO resolves for this equipment record.
		return service.findEquipmentId(eq);
	}

	/**
	 * Loads a class by fully qualified name with Class.forName. A missing class becomes
	 * NoClassDefFoundError, an unchecked Error, so it passes through callers that declare only
	 * LookupException and CreationException.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}

	/**
	 * Class names to look up
	 */
	private static String classNames[] = { "", "" };
}
