package cat.dcs.sis.store;

import cat.dcs.sis.common.exception.StoreException;
import cat.dcs.sis.wrapper.resource.Resource;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * Store where the original object is stored, updated, retrieved and deleted.
 */
public interface RecordStore {
    
    /**
     * Stores all the given records.
     * @throws StoreException Will be thrown if the resource cannot be saved.
     */
    public void storeAll (final Enumeration allRecords, final String recordStoreName)
    throws StoreException;
    
    /**
     * Stores all the given records for the given resource.
     * @throws StoreException Will be thrown if the resource cannot be saved.
     */
    public void storeAllInto(final Resource resource, 
            final Enumeration allRecords, final String recordStoreName)
    throws StoreException;
    
    /**
     * Removes records whose ids fall between the two bounds. The bounds are Integer objects rather
     * than int, so a null bound compiles, and the interface does not say what an implementation
     * does with it. Failures are reported as StoreException.
     */
    public void deleteRange(Integer firstRecordId, Integer lastRecordId)
    throws StoreException;
    
    /**
     * Gets a list of objects from a key.
     */
    public Iterator queryByKey(Integer searchTakeId, String key)
    throws StoreException;

    /**
     * Gets a list of objects from an index entry.
     */
    public Iterator queryByIndex(Integer searchTakeId, String entry)
    throws StoreException;
    
    /**
     * Gets a list of records whose owner is ownerTakeId.
     */
    public Iterator queryByOwner(Integer ownerTakeId)
    throws StoreException;
    
    /**
     * Gets a list of records from takeId until maxRangeId.
     */
    public Iterator queryRange(Integer searchTakeId, Integer maxRangeTakeId, String resourceType)
    throws StoreException;
    
    /**
     * Updates the resource contents.
     * @throws StoreException
     */
    public void updateAll(Resource targetResource, Enumeration allVersions, String firstKey) 
    throws StoreException;

    /**
     * Updates the resources in the take id range indicated.
     * @throws StoreException
     */
    public void updateRange(Integer updateTakeId, Integer lastTakeId, String updateObject) 
    throws StoreException;
    
    /**
     * Saves one resource, unlike storeAll and storeAllInto, which take an Enumeration of records.
     * Like every method here, it reports failure only through StoreException.
     */
    public void save(Resource targetResource)
    throws StoreException;
    
}
