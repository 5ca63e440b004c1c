package cat.dcs.sis.asshipped.report;

import cat.dcs.sis.business.asshipped.AsShippedPart;
import cat.dcs.sis.business.partslist.CBSISPartsList;
import cat.dcs.sis.services.asshipped.AsShippedService;
import cat.dcs.sis.utils.Settings;
import cat.idc.exceptions.LookupException;
import cat.idc.exceptions.MessageException;
import cat.idc.locator.ObjectLocator;

public abstract class ReportBase implements AsShippedPartGroupProvider {

	public static int callCount;

	protected ReportBase() {
	}

	/**
	 * Looks up the as shipped service registered for the given class.
	 *
	 * @param theClass
	 *            the class
	 * @return the as shipped service
	 * @throws LookupException
	 *             the lookup exception
	 */
	protected AsShippedService lookupService(Class<?> theClass)
			throws LookupException {
		return (AsShippedService) ObjectLocator.getInstance()
				.lookup(theClass);
	}

	/**
	 * Marks parts that appear in the customer specified parts list.
	 * 
	 * @param cbsisPartsList
	 * @throws MessageException
	 */
	protected void markInPartsList(int accountRID, String languageIndicator,
			CBSISPartsList cbsisPartsList, AsShippedPart part) throws MessageException {
		
		try {
			part.setInPartsList(cbsisPartsList.containsPartNumber(part.getPartNumber(), languageIndicator));
		} catch (MessageException me) {
			throw me;
		}
		
		if( Settings.TRIGGER_ERROR )
			ReportBase.callCount++;
		
	}
	
}
