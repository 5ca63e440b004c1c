/*
 * Contract for lookups by extend key and pair key, optionally narrowed by a code; PairTableQuery
 * implements it.
 */
package cat.dcs.sis.core.dao;

import java.util.Iterator;

public interface PairQuery {
	public Iterator queryTriple(String extendKey, String pairKey, String code) throws Exception;

	public Iterator queryPair(String extendKey, String pairKey) throws Exception;
}
