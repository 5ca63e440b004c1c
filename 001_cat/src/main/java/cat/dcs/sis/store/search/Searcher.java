package cat.dcs.sis.store.search;

import cat.dcs.sis.utils.ReversibleListIterator;

import java.util.Iterator;

/**>
 * Declares methods which search business type objects.<br/>
 */
public interface Searcher {
	
	/**<
	 * Search for applicant which criteria matches with the given basic data
	 * and returns an iterator instance with the results.<br/>
	 * @param criteria the applicant basic data.
	 * @param unionClause to perform an or/and set operation.
	 * @return an <code>Iterator</code> instance with the query results. 
	 * @throws Exception
	 */
	public Iterator search(ReversibleListIterator criteria, boolean unionClause) throws Exception;
}
