package cat.dcs.sis.services.asshipped;

import cat.dcs.sis.business.asshipped.AsShippedSearchCriteria;
import cat.idc.exceptions.MessageException;

import java.util.List;

/**
 * Reads the as shipped parts of a serial number in a media.
 */
public interface AsShippedService {

	/**
	 * @return the {@link cat.dcs.sis.business.asshipped.AsShippedPart}s in shipping order.
	 */
	public List getAsShippedParts(AsShippedSearchCriteria criteria) throws MessageException;

	/**
	 * @return the part numbers (String) of the NPR parts.
	 */
	public List getNprPartNumbers(AsShippedSearchCriteria criteria) throws MessageException;

	/**
	 * @return a Vector of {@link cat.dcs.sis.business.asshipped.PartTypeIndicatorBean}s.
	 */
	public List getPartTypeIndicators(AsShippedSearchCriteria criteria) throws MessageException;
}
