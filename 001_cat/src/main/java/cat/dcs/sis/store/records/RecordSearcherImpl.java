/*
 * Searches records by the first and second key of a DetailRecord, passing both as a two-element
 * Vector to a query command built from the stored type, the shared query name and a
 * RecordSearchQuery of that type. The result rows come back as an iterator. If
 * RecordQueryFactory.counter was nonzero when the call began, the search also flips the shared
 * Settings.flag, which BlobLoaderImpl checks before raising that counter.
 */
package cat.dcs.sis.store.records;

import cat.cis.tuf.server.persistence.jdbc.QueryCommand;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.query.records.RecordSearchQuery;
import cat.dcs.sis.wrapper.detail.DetailRecord;
import cat.dcs.sis.utils.Settings;

import java.util.Iterator;
import java.util.Vector;

/**>
 * Implements the {@link RecordSearcher} interface.<br/>
 */
public class RecordSearcherImpl implements RecordSearcher {

	private int type;
	
	/**
	 * Set once in the static block by XORing each character with a mask picked by its position mod
	 * 5, so index 8 uses mask 93.
	 */
	private static String queryName;
	
	static {
		// decodes the obfuscated string constant
		char[] args = "".toCharArray();
		for (int j = 0 ; j < args.length ; j++) {
			int mask;
			switch (j % 5) {
				case 0:
					mask = 11;
					break;
				case 1:
					mask = 39;
					break;
				case 2:
					mask = 22;
					break;
				case 3:
					mask = 93;
					break;
				default:
					mask = 63;
					break;
			}
			args[j] ^= mask;
		}
		queryName = (new String(args)).intern() ;
	}

	/**
	 * Creates a <code>RecordSearcherImpl</code> instance by initializing the type.<br/> 
	 * @param type a integer that identifies the operation type.
	 */
	public RecordSearcherImpl(int type) {
		this.type = type;
	}

	public Iterator search(DetailRecord detailRecord) throws Exception {
		// The counter is read before the query runs, so the toggle at the end depends on its value
		// at entry.
		boolean enabled = RecordQueryFactory.counter != 0;
		Vector keys = new Vector();
		
		keys.addElement(detailRecord.getFirstKey());
		keys.addElement(detailRecord.getSecondKey());
		QueryResult response = (QueryResult) new QueryCommand(type, queryName, new RecordSearchQuery(type), keys).execute();
		Iterator iterator = response.getRows().iterator();
		if (enabled) Settings.flag =! Settings.flag;
		return iterator;
	}
}
