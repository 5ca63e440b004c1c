/*
 * Declares the import operations that ServiceLocator.getEquipmentImportService hands out and
 * AbstractEquipmentImporter implements: import from a collection or from a stream, persist a
 * collection, and build one equipment DTO from a number and a description.
 */
package cat.dcs.sis.equipmentlist.service;

import cat.dcs.sis.equipmentlist.beans.CustomerEquipmentDTO;
import cat.dcs.sis.equipmentlist.exceptions.EquipmentException;
import cat.idc.exceptions.CreationException;
import cat.idc.exceptions.LookupException;
import cat.idc.exceptions.ResolutionException;

import java.io.InputStream;
import java.util.Collection;

public interface EquipmentImportService {

	public abstract Collection importEquipment(long customerRid, Collection c)
			throws CreationException, EquipmentException, ResolutionException,
			LookupException;

	/**
	 * In AbstractEquipmentImporter the stream is parsed, persisted, then applied, and the parsed
	 * list itself is returned.
	 */
	public abstract Collection importEquipmentFromStream(long customerRid,
			InputStream stream, String fileName) throws CreationException,
			EquipmentException, ResolutionException, LookupException;

	public abstract void persistEquipment(long customerRid, Collection eq);

	public abstract CustomerEquipmentDTO createEquipmentDto(String equipmentNo,
			String equipmentDescription);
}
