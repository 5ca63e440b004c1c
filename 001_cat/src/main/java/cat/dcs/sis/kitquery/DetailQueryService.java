package cat.dcs.sis.kitquery;

import cat.cis.sis.exceptions.DataException;

import java.util.Iterator;

/**
 * Kit detail data access: the hydraulic cylinder kits of a model and serial number.
 */
public interface DetailQueryService {

    public Iterator fetchKits(String model, String serialNumber) throws DataException;
}
