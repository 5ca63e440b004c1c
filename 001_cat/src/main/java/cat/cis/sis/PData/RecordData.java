/*
 * Answers questions about phone numbers against the record tables, each through
 * DbInteractor.query, which takes a pooled connection, binds the values in order and returns all
 * columns of all rows as one flat list of strings. The count checks turn a COUNT(*) into a
 * boolean, the search and list methods return the flat values as they come, and collectEntries and
 * fetchEntries cut them into Header and FileRecord objects. The enabled flag is the only state;
 * setEnabled sets it and searchByFields alone reads it.
 */
package cat.cis.sis.PData;

import cat.cis.sis.model.FileRecord;
import cat.cis.sis.model.Header;
import cat.dcs.sis.business.session.SessionUser;

import java.util.Vector;

/**
 * The records filed under phone numbers: their checks, entries, files and group captions.
 */
public class RecordData extends DbInteractor {

	/**
	 * Starts true, so searching by fields works until setEnabled(false) is called.
	 */
	private boolean enabled = true;

	public void setEnabled(boolean value) {
		enabled = value;
	}

	/**
	 * True when at least one row for the number is marked valid; count reads the COUNT(*) result,
	 * which comes back as text.
	 */
	public boolean validate(String phoneNumber) throws Exception {
		return count("validate", "SELECT COUNT(*) FROM phone_records WHERE phone_number = ? AND valid = TRUE", new Object[] {phoneNumber}) > 0;
	}

	public boolean verify(String phoneNumber) throws Exception {
		return count("verify", "SELECT COUNT(*) FROM phone_records WHERE phone_number = ? AND verified = TRUE", new Object[] {phoneNumber}) > 0;
	}

	/**
	 * Both the number and the call info must match on the same row for the answer to be true.
	 */
	public boolean exists(String phoneNumber, String callInfo) throws Exception {
		return count("exists", "SELECT COUNT(*) FROM phone_records WHERE phone_number = ? AND call_info = ?", new Object[] {phoneNumber, callInfo}) > 0;
	}

	/**
	 * Returns the entry column of the matching rows, sorted by entry, as a flat list of strings.
	 */
	public Vector searchById(String phoneNumber, Integer recordId, String language, String country, String sessionId, String userCode, String vendorPrefix) throws Exception {
		return query("searchById", "SELECT entry FROM phone_records WHERE phone_number = ? AND record_id = ? AND language = ? AND country = ? ORDER BY entry",
				new Object[] {phoneNumber, recordId, language, country});
	}

	/**
	 * Nothing is found while the search is disabled.
	 */
	public Vector searchByFields(String phoneNumber, String recordId, String language, String country, String build, String userCode, String vendorPrefix) throws Exception {
		if (!enabled) {
			return new Vector();
		}
		// The rows are matched on number, language, country and build.
		return query("searchByFields", "SELECT entry FROM phone_records WHERE phone_number = ? AND language = ? AND country = ? AND build = ? ORDER BY entry",
				new Object[] {phoneNumber, language, country, build});
	}

	public Vector collectEntries(String phoneNumber, String entries, String recordId, String options, String language, String country, String query, boolean similarSupported, SessionUser user) throws Exception {
		Vector values = query("collectEntries", "SELECT entry_code, entry_value, entry_label FROM record_entries WHERE phone_number = ? AND language = ? AND country = ? ORDER BY seq",
				new Object[] {phoneNumber, language, country});
		Vector headers = new Vector();
		// Each row gives three values, code, value and label, so i steps by three; for example 9
		// values make three Headers, and the bound i + 2 < size skips any incomplete group at the
		// end.
		for (int i = 0; i + 2 < values.size(); i += 3) {
			Header header = new Header();
			header.setCode((String) values.elementAt(i));
			header.setValue((String) values.elementAt(i + 1));
			header.setLabel((String) values.elementAt(i + 2));
			headers.addElement(header);
		}
		return headers;
	}

	public Vector fetchEntries(String phoneNumber, String source, String options, String language, String country, String query, boolean includeDuplicates, SessionUser user) throws Exception {
		Vector values = query("fetchEntries", "SELECT file_id, file_name, parent_id, group_id, description FROM record_files WHERE phone_number = ? AND language = ? AND country = ? ORDER BY seq",
				new Object[] {phoneNumber, language, country});
		Vector files = new Vector();
		// Five values per row: id, name, parent, group and description; for example 10 values make
		// two FileRecords.
		for (int i = 0; i + 4 < values.size(); i += 5) {
			FileRecord file = new FileRecord();
			file.setId((String) values.elementAt(i));
			file.setName((String) values.elementAt(i + 1));
			file.setParent((String) values.elementAt(i + 2));
			file.setGroup((String) values.elementAt(i + 3));
			file.setDescription((String) values.elementAt(i + 4));
			files.addElement(file);
		}
		return files;
	}

	/**
	 * The caption of each group for the vendor, in the order of the groups; a group without one keeps its name.
	 */
	public Vector mapCaptions(Vector groups, String vendorCode) throws Exception {
		Vector captions = new Vector();
		for (int i = 0; i < groups.size(); i++) {
			// One query per group, so n groups cost n round trips, each taking and releasing its
			// own pooled connection; only the first caption row is used.
			Vector values = query("mapCaptions", "SELECT caption FROM group_captions WHERE group_id = ? AND vendor_code = ?", new Object[] {groups.elementAt(i), vendorCode});
			// An empty result keeps the group itself, so captions always has exactly as many
			// elements as groups, in the same order.
			captions.addElement(values.isEmpty() ? groups.elementAt(i) : values.elementAt(0));
		}
		return captions;
	}

	/**
	 * Distinct numbers from min to max inclusive, in ascending order.
	 */
	public Vector listRecords(String minPhoneNumber, String maxPhoneNumber) throws Exception {
		return query("listRecords", "SELECT DISTINCT phone_number FROM phone_records WHERE phone_number BETWEEN ? AND ? ORDER BY phone_number",
				new Object[] {minPhoneNumber, maxPhoneNumber});
	}

	public Vector findRecords(String minPhoneNumber, String maxPhoneNumber, String callInfo) throws Exception {
		return query("findRecords", "SELECT DISTINCT phone_number FROM phone_records WHERE phone_number BETWEEN ? AND ? AND call_info = ? ORDER BY phone_number",
				new Object[] {minPhoneNumber, maxPhoneNumber, callInfo});
	}

	private int count(String methodName, String sql, Object[] values) throws Exception {
		// COUNT(*) yields one row of one column, so element 0 holds the count as text, and
		// parseInt turns it into an int.
		return Integer.parseInt((String) query(methodName, sql, values).elementAt(0));
	}
}
