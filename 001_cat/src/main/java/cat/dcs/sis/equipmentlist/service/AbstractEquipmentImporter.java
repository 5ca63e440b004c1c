package cat.dcs.sis.equipmentlist.service;

import cat.dcs.sis.equipmentlist.exceptions.EquipmentException;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.LookupException;
import cat.idc.exceptions.ResolutionException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

/**
 * ImportEquipments Service
 * 
 */
abstract public class AbstractEquipmentImporter implements EquipmentImportService {

	/**
	 * Import Equipments from an InputStream.
	 */
	public Collection importEquipmentFromStream(long customerRid,
			InputStream stream, String fileName) throws CreationException,
			EquipmentException, ResolutionException, LookupException {

		Collection result = null;

		// Parse Equipment from stream
		ArrayList equipment = null;
		try {
			equipment = parseEquipment(stream, fileName);
		} catch (Exception e) {
			throw new EquipmentException(errorMessage);
		}

		// Store data
		persistEquipment(customerRid, equipment);

		applyImport(customerRid, equipment);

		// return result
		result = equipment;
		return result;

	}

	/**
	 * Validates the given equipment and returns it.
	 */
	public Collection importEquipment(long customerRid, Collection equipment)
			throws CreationException, EquipmentException, ResolutionException,
			LookupException {

		// Validate data (mandatory to implement this method)
		validateEquipment(customerRid, equipment);

		// return result
		return equipment;
	}

	/**
	 * Parses equipment from the input stream and returns the parsed data.
	 */
	abstract public ArrayList parseEquipment(InputStream buffer, String fileType)
			throws IOException;

	/**
	 * Persists the data
	 */
	abstract public void persistEquipment(long customerRid, Collection equipment);

	/**
	 * Validates the data.
	 */
	abstract public void validateEquipment(long customerRid,
			Collection equipment) throws ResolutionException,
			CreationException, LookupException;

	abstract public void applyImport(long customerRid, ArrayList rootNodes);

	/**
	 * EquipmentException error message
	 */
	static private String errorMessage = "";
}
