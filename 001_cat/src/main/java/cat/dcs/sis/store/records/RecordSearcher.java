package cat.dcs.sis.store.records;

import cat.dcs.sis.wrapper.detail.DetailRecord;

import java.util.Iterator;

/**>
 * Declares the search for the records of a detail record.
 */
public interface RecordSearcher {
	
	/**<
	 * Searches using the keys of the given detail record.
	 */
	public Iterator search(DetailRecord record) throws Exception;
}
