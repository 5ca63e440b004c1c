package cat.dcs.sis.equipmentlist.service;

import cat.dcs.sis.equipmentlist.beans.Customer;
import cat.dcs.sis.equipmentlist.beans.CustomerEquipment;
import cat.dcs.sis.equipmentlist.beans.CustomerEquipmentDTO;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.LookupException;
import cat.idc.exceptions.ResolutionException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Imports an equipment list file: one row a line, customer name, serial number
 * (or prefix) and arrangement number, separated by tabs, commas or semicolons.
 * The customers are made under the node imported into, the equipment under them.
 */
public class EquipmentImporter extends AbstractEquipmentImporter {

	/** Message key of a row without a customer name and a serial number. */
	public static final String FORMAT_ERROR = "equipmentlist.import.format";
	/** Message key of a row whose serial number is not made of letters and digits. */
	public static final String SERIAL_ERROR = "equipmentlist.import.serial";
	/** Message key of a row already in the equipment list. */
	public static final String DUPLICATE_ERROR = "equipmentlist.import.duplicate";
	/** Message key of a row that could not be stored. */
	public static final String STORE_ERROR = "equipmentlist.import.store";

	public ArrayList parseEquipment(InputStream buffer, String fileType) throws IOException {
		ArrayList equipment = new ArrayList();
		BufferedReader reader = new BufferedReader(new InputStreamReader(buffer, "UTF-8"));
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			if (line.trim().length() != 0) {
				equipment.add(createEquipmentDto(line, fileType));
			}
		}
		return equipment;
	}

	public CustomerEquipmentDTO createEquipmentDto(String equipmentNo, String equipmentDescription) {
		String[] fields = equipmentNo.split("[\t,;]", -1);
		CustomerEquipmentDTO dto = new CustomerEquipmentDTO();
		dto.setCustomerName(fields[0].trim());
		if (fields.length > 1) {
			dto.setProductSerNumberOrPrefix(fields[1].trim().toUpperCase());
		}
		if (fields.length > 2 && fields[2].trim().length() != 0) {
			dto.setArrangementNo(fields[2].trim().toUpperCase());
		}
		if (dto.getCustomerName().length() == 0 || dto.getProductSerNumberOrPrefix() == null
				|| dto.getProductSerNumberOrPrefix().length() == 0) {
			dto.setErrorKey(FORMAT_ERROR);
		} else if (!EquipmentUtil.isAlphanumeric(dto.getProductSerNumberOrPrefix())) {
			dto.setErrorKey(SERIAL_ERROR);
		}
		return dto;
	}

	/**
	 * Refuses the rows already in the equipment list of the node.
	 */
	public void validateEquipment(long customerRid, Collection equipment) throws ResolutionException,
			CreationException, LookupException {
		EquipmentListService service = ServiceLocator.getEquipmentListService();
		for (Iterator it = equipment.iterator(); it.hasNext();) {
			CustomerEquipmentDTO dto = (CustomerEquipmentDTO) it.next();
			if (dto.getErrorKey() == null && service.findEquipmentId(toEquipment(service, customerRid, dto)) > 0) {
				dto.setErrorKey(DUPLICATE_ERROR);
			}
		}
	}

	/**
	 * Makes the customers of the rows that are not refused, under the node.
	 */
	public void persistEquipment(long customerRid, Collection equipment) {
		for (Iterator it = equipment.iterator(); it.hasNext();) {
			CustomerEquipmentDTO dto = (CustomerEquipmentDTO) it.next();
			if (dto.getErrorKey() != null) {
				continue;
			}
			try {
				EquipmentListService service = ServiceLocator.getEquipmentListService();
				Customer customer = toCustomer(customerRid, dto);
				customer.setCustomerRid(service.findCustomerId(customer));
				dto.setCustomerRid(service.storeCustomer(customer));
			} catch (Exception e) {
				dto.setErrorKey(STORE_ERROR);
			}
		}
	}

	/**
	 * Stores the equipment of the rows not refused under their customers; refuses the rows already there.
	 */
	public void applyImport(long customerRid, ArrayList rootNodes) {
		for (Iterator it = rootNodes.iterator(); it.hasNext();) {
			CustomerEquipmentDTO dto = (CustomerEquipmentDTO) it.next();
			if (dto.getErrorKey() != null) {
				continue;
			}
			try {
				EquipmentListService service = ServiceLocator.getEquipmentListService();
				CustomerEquipment eq = toEquipment(service, customerRid, dto);
				if (service.findEquipmentId(eq) > 0) {
					dto.setErrorKey(DUPLICATE_ERROR);
					continue;
				}
				service.storeEquipment(eq);
				dto.setEquipmentRid(eq.getEquipmentRid());
			} catch (Exception e) {
				dto.setErrorKey(STORE_ERROR);
			}
		}
	}

	private Customer toCustomer(long customerRid, CustomerEquipmentDTO dto) {
		Customer customer = new Customer();
		customer.setParentRid(customerRid);
		customer.setCustomerName(dto.getCustomerName());
		return customer;
	}

	private CustomerEquipment toEquipment(EquipmentListService service, long customerRid, CustomerEquipmentDTO dto)
			throws CreationException, LookupException {
		CustomerEquipment eq = new CustomerEquipment();
		eq.setCustomerRid(dto.getCustomerRid() > 0 ? dto.getCustomerRid() : service.findCustomerId(toCustomer(customerRid, dto)));
		eq.setProductSerNumberOrPrefix(dto.getProductSerNumberOrPrefix());
		eq.setArrangementNo(dto.getArrangementNo());
		return eq;
	}
}
