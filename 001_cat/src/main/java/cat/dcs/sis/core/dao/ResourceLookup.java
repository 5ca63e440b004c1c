/*
 * Resource lookups by extend key, pair key and code; lookupResource returns a single ResourceData,
 * and DefaultTableFactory supplies ResourceTableQuery.
 */
package cat.dcs.sis.core.dao;

import cat.dcs.sis.business.search.SearchCriteria;
import cat.dcs.sis.utils.ResourceData;

import java.util.Iterator;

public interface ResourceLookup {
     /**
      * Unlike the two iterator lookups, this one also takes a profile and search criteria.
      */
     public ResourceData lookupResource(String extendKey, String pairKey, String code, String profile, final SearchCriteria criteria)  throws Exception ;
     public Iterator lookupTriple(String extendKey, String pairKey, String code) throws Exception;
     public Iterator lookupPair(String extendKey, String pairKey) throws Exception;     
}
