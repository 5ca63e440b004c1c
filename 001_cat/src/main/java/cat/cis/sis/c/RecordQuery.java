package cat.cis.sis.c;

import cat.cis.sis.PData.ContactData;
import cat.cis.sis.model.ContactRecord;

import java.util.Vector;

/**
 * Reads contact records from the data layer and groups their entries.
 */
public class RecordQuery {

	/**
	 * Reads the list of records for the given values.
	 * @param phoneNumber A key phone number as possible filter.
	 */
	public Vector queryRecords (String phoneNumber, String query, String options) throws Exception {
		ContactData pData = new ContactData();
		Vector vContacts = pData.queryRecords(phoneNumber, query, options);
		pData = null;
    	return vContacts;
	}
	
	/**
	 * Groups the rows into records: a row with an empty phone number starts a new record,
	 * the following rows become its entries.
	 * @param dataset The dataset to read.
	 * @param options The options to use.
	 */
	public Vector groupRecords (String dataset, String options) throws Exception {
		boolean bDebug = Config.debug;
		ContactData pData = new ContactData();
		// source table:.
		Vector vcards = pData.loadRecords(dataset, options);
		// create card object.
		ContactRecord oCard = new ContactRecord();
		// create two vectors to store entries for a single record.
		Vector vEntries = new Vector();
		Vector vRecords = new Vector();
		// process source vector to generate records.
		int nLen = vcards.size();
        for (int i = 0; !bDebug && i < nLen; i++) {
            oCard = (ContactRecord)vcards.elementAt(i);
            boolean bNewRecord = oCard.getPhoneNumber().equalsIgnoreCase("") ? true : false;
            if (bNewRecord) {
            	if (vEntries.size() > 0) {
	            	ContactRecord oPrevRecord = (ContactRecord)vRecords.lastElement();
	            	oPrevRecord.setEntries(vEntries);
            	}
            	vRecords.addElement(oCard);
            	vEntries = new Vector();
            } else {
                vEntries.addElement(oCard);
			}

        }

        if (vEntries.size() > 0) {
        	ContactRecord oPrevRecord = (ContactRecord)vRecords.lastElement();
        	oPrevRecord.setEntries(vEntries);
        	vEntries = new Vector();
		}

        vcards.removeAllElements();
        vcards = null;
        vEntries.removeAllElements();
        vEntries = null;
        return vRecords;
	}
	
	/**
	 * Reads the list of records for the given range values.
	 */	
	public Vector queryRange (String dateFrom, String dateTill, String queryRange, String campaignId, String totalRecords) throws Exception {
		ContactData pData = new ContactData();
		Vector vResult = pData.queryRange(dateFrom, dateTill, queryRange, campaignId, totalRecords);
		pData = null;
    	return vResult;
	}
}
