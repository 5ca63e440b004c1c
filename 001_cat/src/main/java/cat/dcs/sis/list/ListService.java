package cat.dcs.sis.list;

import java.util.Iterator;

/**
 * List service.
 */
public interface ListService {
    /**
     * Answers a list of items for the given key.
     *
     * @param key Query parameter.
     * @return A list of all match items.
     * @throws Exception Database error.
     */
    Iterator listAll(String key) throws Exception;

    /**
     * Answers a list of items for the given key.
     *
     * @param key Query parameter.
     * @return A list of all match items.
     * @throws Exception Database error.
     */
    Iterator listMatching(String key) throws Exception;

    /**
     * Answers a list of items for the given key.
     *
     * @param key Query parameter.
     * @return A list of all match items.
     * @throws Exception Database error.
     */
    Iterator listExpired(String key) throws Exception;

    /**
     * Answers a list of items for the given key.
     *
     * @param key Query parameter.
     * @return A list of all match items.
     * @throws Exception Database error.
     */
    Iterator listActive(String key) throws Exception;
}
