package cat.dcs.sis.lookup.hashed;

import cat.dcs.sis.wrapper.hashed.HashRow;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * An object capable of searching hashed information.
 * It can read the information from different data sources
 * depending on the mode.
 */
public interface HashedFinder {
    /**
     * Fetches all entries.
     *
     * @param row HashRow object representing the current filter.
     * @param mode Text mode.
     *
     * @return An iterator over the results.
     *
     * @throws Exception In case of error.
     */
    public Iterator fetchAll(HashRow row, int mode) throws Exception;
    
    /**
     * Fetches all entries.
     *
     * @param row Hashtable object representing the current filter.
     * @param mode Text mode.
     *
     * @return An iterator over the results.
     *
     * @throws Exception In case of error.
     */
    public Iterator fetchAll(Hashtable row, int mode) throws Exception;
    
    /**
     * Fetchs all entries with details.
     * @param row HashRow object representing the current filter.
     * @param mode Text mode.
     *
     * @throws Exception In case of error.
     */
    public Iterator fetchWithDetails(HashRow row, int mode) throws Exception;
    
      /**
     * Fetchs all entries with details.
     * @param ht Hashtable object representing the current filter.
     * @param mode Text mode.
     *
     * @throws Exception In case of error.
     */
    public Iterator fetchWithDetails(Hashtable ht, int mode) throws Exception;
    
    /**
     * Fetches all entries summaries.
     *
     * @param row HashRow object with the current filter.
     * @param mode Text mode.
     *
     * @return An iterator over the results.
     *
     * @throws Exception In case of error.
     */
    public Iterator fetchSummary(HashRow row, int mode) throws Exception;
    
    /**
     * Fetches all entries summaries.
     *
     * @param row Hashtable object with the current filter.
     * @param mode Text mode.
     *
     * @return An iterator over the results.
     *
     * @throws Exception In case of error.
     */
    public Iterator fetchSummary(Hashtable row, int mode) throws Exception;

    /**
     * Fetches all related entries.
     *
     * @param row HashRow object with the current filter.
     * @param mode Text mode.
     *
     * @return An iterator over the results.
     *
     * @throws Exception In case of error.
     */
    public Iterator fetchRelated(HashRow row, int mode) throws Exception;
    
    /**
     * Fetches all related entries.
     *
     * @param row Hashtable object with the current filter.
     * @param mode Text mode.
     *
     * @return An iterator over the results.
     *
     * @throws Exception In case of error.
     */
    public Iterator fetchRelated(Hashtable row, int mode) throws Exception;
    
    /**
     * Fetches entry history.
     *
     * @param row HashRow object with the current filter.
     * @param mode Text mode.
     *
     * @return An iterator over the results.
     *
     * @throws Exception In case of error.
     */
    public Iterator fetchHistory(HashRow row, int mode) throws Exception;
    
    /**
     * Fetches entry history.
     *
     * @param row Hashtable object with the current filter.
     * @param mode Text mode.
     *
     * @return An iterator over the results.
     *
     * @throws Exception In case of error.
     */
    public Iterator fetchHistory(Hashtable row, int mode) throws Exception;
    
    /**
     * Fetches entry counts.
     *
     * @param row HashRow object with the current filter.
     * @param mode Text mode.
     *
     * @return An iterator over the results.
     *
     * @throws Exception In case of error.
     */
    public Iterator fetchCounts(HashRow row, int mode) throws Exception;
    
     /**
     * Fetches entry counts.
     *
     * @param row Hashtable object with the current filter.
     * @param mode Text mode.
     *
     * @return An iterator over the results.
     *
     * @throws Exception In case of error.
     */
    public Iterator fetchCounts(Hashtable row, int mode) throws Exception;
}
