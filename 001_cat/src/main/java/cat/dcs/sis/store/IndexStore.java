/*
 * Declares index operations: adding entries under a take id, looking up by take id and pattern,
 * and counting key matches given a minimum id.
 */
package cat.dcs.sis.store;

import cat.dcs.sis.common.exception.StoreException;

import java.util.Enumeration;
import java.util.Iterator;

public interface IndexStore {
    
    public void addEntries(Integer takeId, Enumeration indexEntries)
    throws StoreException;
    
    public Iterator lookup(Integer searchTakeId, String searchKeyRegExpMinId)
    throws StoreException;
    
    public int countMatches(String searchKey, long minId)
    throws StoreException;
}
