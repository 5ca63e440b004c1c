package cat.dcs.sis.asshipped.report;

import cat.dcs.sis.business.asshipped.AsShippedPartGroup;
import cat.dcs.sis.business.asshipped.AsShippedSearchCriteria;
import cat.idc.exceptions.MessageException;

public interface AsShippedPartGroupProvider {

	/**
	 * Get the parts for the given media and serial.
	 * @param accountRID
	 * @param asShippedSearchCriteria
	 * @return
	 * @throws MessageException
	 */
	public AsShippedPartGroup getPartGroup(int accountRID, AsShippedSearchCriteria asShippedSearchCriteria) throws MessageException;

}
