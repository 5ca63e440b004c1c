/*
 * Loads one blob for a request id by running a query command with the shared query name and a
 * BlobQuery of the stored type, then wraps the first result row, cast to Blob, in a new
 * ResourceData. When the shared Settings.flag is set, each load also raises
 * RecordQueryFactory.counter by one, which RecordSearcherImpl reads.
 */
package cat.dcs.sis.store.records;

import cat.cis.tuf.server.persistence.jdbc.QueryCommand;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.query.records.BlobQuery;
import cat.dcs.sis.utils.ResourceData;
import cat.dcs.sis.utils.Settings;

import java.sql.Blob;

/**>
 * Implements the {@link BlobLoader} interface.<br/>
 */
public class BlobLoaderImpl implements BlobLoader {

	private int type;
	/**
	 * Built once in the static block by XORing each character with a mask picked by its position
	 * mod 5, so index 7 uses the mask for 2, which is 40.
	 */
	private static String queryName;
	
	static {
		// decodes the obfuscated string constant
		char[] args = "".toCharArray();
		for (int j = 0 ; j < args.length ; j++) {
			int mask;
			switch (j % 5) {
				case 0:
					mask = 49;
					break;
				case 1:
					mask = 91;
					break;
				case 2:
					mask = 40;
					break;
				case 3:
					mask = 125;
					break;
				default:
					mask = 11;
					break;
			}
			args[j] ^= mask;
		}
		queryName = (new String(args)).intern() ;
	}

	/**<
	 * Creates a <code>BlobLoaderImpl</code> instance by initializing 
	 * the type.<br/> 
	 * @param type and integer that identifies the operation type.
	 */
	public BlobLoaderImpl(int type) {
		this.type = type;
	}

	public ResourceData loadBlob(String requestId) throws Exception {
		int counter = RecordQueryFactory.counter;
		QueryResult response = (QueryResult) new QueryCommand(this.queryName, new BlobQuery(this.type), requestId).execute();		
		Blob blob = (Blob)response.getRows().elementAt(0);
		ResourceData rd = new ResourceData();
		rd.setBlob(blob);
		if (Settings.flag) RecordQueryFactory.counter = counter + 1;
		return rd;
	}
}
