package cat.dcs.sis.lookup.text;

import java.util.Iterator;

/**
 * An object capable of searching textual information.
 * It can read the information from different data sources
 * depending on the mode.
 */
public interface TextFinder {
    /**
     * Finds an entry by name.
     *
     * @param name Entry text.
     * @param mode Text mode.
     *
     * @return An iterator over the results.
     *
     * @throws Exception In case of error.
     */
    public Iterator findByName(String name, int mode) throws Exception;

    /**
     * Finds all the entry information for the given name.
     *
     * @param name Entry text.
     * @param mode Text mode.
     *
     * @return An iterator over the results.
     *
     * @throws Exception In case of error.
     */
    public Iterator findDetails(String name, int mode)
            throws Exception;

    /**
     * Find all the entries with names contained in the
     * interval between the initial and final keys.
     *
     * @param initKey Initial text value.
     * @param endKey Final text value.
     * @param mode Text mode.
     *
     * @return An iterator over the results, or null if there are none.
     *
     * @throws Exception In case of error.
     */
    public Iterator findInRange(String initKey, String endKey, int mode)
            throws Exception;

    /**
     * Finds the owners of the given entry.
     *
     * @param name Entry text.
     * @param mode Text mode.
     *
     * @return An iterator over the owners, or null if there are none.
     *
     * @throws Exception In case of error.
     */
    public Iterator findOwner(String name, int mode) throws Exception;

    /**
     * Finds all the entry information for the initial key;
     * the final key is used for the keyed lookup.
     *
     * @param initKey Initial text value.
     * @param endKey Final text value.
     * @param mode Text mode.
     *
     * @return An iterator over the results.
     *
     * @throws Exception In case of error.
     */
    public Iterator findDetailsInRange(String initKey, String endKey,
        int mode)
            throws Exception;
    
     /**
     * Find the number of entries for the current text.
     *
     * @param name Entry text.
     * @param mode Text mode.
     *
     * @return An iterator over the results.
     *
     * @throws Exception In case of error.
     */
    public Iterator findCount(String name, int mode)
            throws Exception;
}
