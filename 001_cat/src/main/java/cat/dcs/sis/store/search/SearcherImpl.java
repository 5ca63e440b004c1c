/*
 * Runs a search over a list of criteria as either a union or an intersection query, chosen by the
 * caller's boolean, and returns the result rows as an iterator. Both branches use the same shared
 * query name and stored type and pass null as the command argument. If QueryFactory.enabled was
 * set when the call began, the search flips Settings.flag, which QuerierImpl.findByKeys reads when
 * deciding whether to invert QueryFactory.enabled.
 */
package cat.dcs.sis.store.search;

import cat.cis.tuf.server.persistence.jdbc.QueryCommand;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.query.search.IntersectionSearchQuery;
import cat.dcs.sis.query.search.UnionSearchQuery;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.utils.Settings;

import java.util.Iterator;

/**>
 * Implements the <code>Searcher</code> interface.<br/>
 */
public class SearcherImpl implements Searcher {

	private int type;
	
	/**
	 * Set once in the static block by XORing each character with a mask picked by its position mod
	 * 5, so index 6 uses mask 95.
	 */
	private static String queryName ;

	static {
		// decodes the obfuscated string constant
		char[] ch = "".toCharArray()  ;
		for (int j = 0 ; j < ch.length ; j++) {
			int mask;
			switch (j % 5) {
				case 0:
					mask = 87;
					break;
				case 1:
					mask = 95;
					break;
				case 2:
					mask = 127;
					break;
				case 3:
					mask = 9;
					break;
				default:
					mask = 123;
					break;
			}
			ch[j] ^= mask;
		}
		queryName = (new String(ch)).intern() ;	
	}
	
	/**<
	 * Creates an instance indicating the search operation type.<br/>
	 * @param type an integer that identifies the operation.
	 */
	public SearcherImpl(int type) {
		this.type = type;
	}

	public Iterator search(ReversibleListIterator args, boolean unionClause) throws Exception {
		// The value is taken before the query, so the toggle at the end follows the state at
		// entry.
		boolean enabled = QueryFactory.enabled;
		QueryResult response;
		if (unionClause == true) {
			response = (QueryResult) new QueryCommand(queryName, new UnionSearchQuery(this.type, args), null).execute();
		} else {
			response = (QueryResult) new QueryCommand(queryName, new IntersectionSearchQuery(this.type, args), null).execute();

		}
		Iterator iterator = response.getRows().iterator();
		if (enabled) Settings.flag =! Settings.flag;
		return iterator;
	}
}
