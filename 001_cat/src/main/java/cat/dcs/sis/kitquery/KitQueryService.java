/*
 * Declares the kit lookups, the parts of a kit type and the kit types of a machine; each returns
 * an Iterator and reports failures as SISException.
 */
package cat.dcs.sis.kitquery;

import cat.cis.sis.exception.SISException;

import java.util.Iterator;

/**
 * Kit data access: kit parts and kit types.
 */
public interface KitQueryService {

    public Iterator getKitParts(String kitType, String machineModel, String transmissionSerialNumber, String machineSerialNumber, String localeTag, String filter) throws SISException;

    public Iterator getKitTypes(String machineModel, String serialNumber, String transmissionSerialNumber, String localeTag) throws SISException;
}
