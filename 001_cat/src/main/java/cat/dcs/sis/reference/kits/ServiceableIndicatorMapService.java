package cat.dcs.sis.reference.kits;

import cat.idc.exceptions.MessageException;

import java.util.Map;

/**
 * Reads the descriptions of the kit serviceable indicators.
 */
public interface ServiceableIndicatorMapService {

    /**
     * @return the descriptions in the language by serviceable indicator.
     */
    public Map getServiceableIndicatorMap(String language) throws MessageException;
}
