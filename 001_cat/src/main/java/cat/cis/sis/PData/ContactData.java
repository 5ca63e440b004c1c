package cat.cis.sis.PData;

import cat.cis.sis.model.ContactRecord;

import java.util.Vector;

/**
 * Contact rows, as ContactRecords in their stored order.
 */
public class ContactData extends DbInteractor {

	private static final String SELECT = "SELECT record_key, phone_number, mail_address, display_name FROM contact_records WHERE ";

	public Vector queryRecords(String phoneNumber, String query, String options) throws Exception {
		return toRecords(query("queryRecords", SELECT + "phone_number = ? ORDER BY dataset, seq", new Object[] {phoneNumber}), Integer.MAX_VALUE);
	}

	/**
	 * The rows of a dataset; a row with an empty phone number starts a record, the rows after it are its entries.
	 */
	public Vector loadRecords(String dataset, String options) throws Exception {
		return toRecords(query("loadRecords", SELECT + "dataset = ? ORDER BY seq", new Object[] {dataset}), Integer.MAX_VALUE);
	}

	/**
	 * The rows of a campaign dated from dateFrom to dateTill (yyyy-mm-dd), at most totalRecords of them.
	 */
	public Vector queryRange(String dateFrom, String dateTill, String queryRange, String campaignId, String totalRecords) throws Exception {
		Vector values = query("queryRange", SELECT + "contact_date BETWEEN ? AND ? AND campaign_id = ? ORDER BY contact_date, seq",
				new Object[] {java.sql.Date.valueOf(dateFrom), java.sql.Date.valueOf(dateTill), campaignId});
		return toRecords(values, Integer.parseInt(totalRecords));
	}

	private Vector toRecords(Vector values, int maxRecords) {
		Vector records = new Vector();
		for (int i = 0; i + 3 < values.size() && records.size() < maxRecords; i += 4) {
			ContactRecord record = new ContactRecord();
			record.setKey((String) values.elementAt(i));
			record.setPhoneNumber((String) values.elementAt(i + 1));
			record.setMailAddress((String) values.elementAt(i + 2));
			record.setDisplayName((String) values.elementAt(i + 3));
			records.addElement(record);
		}
		return records;
	}
}
