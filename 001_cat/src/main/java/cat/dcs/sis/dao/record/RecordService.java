package cat.dcs.sis.dao.record;

import cat.dcs.sis.wrapper.record.RecordData;

import java.util.Iterator;

/**
 * Record service. Reads and stores records.
 */
public interface RecordService {
    /**
     * Answers the records found for the given key.
     *
     * @param key Lookup key.
     * @return Iterator over the found records.
     * @throws Exception Database error.
     */
    Iterator listByKey(String key) throws Exception;


    /**
     * Stores the given data into the storage area.
     *
     * @param recordData Data to store.
     * @throws Exception Database error.
     */
    void store(RecordData recordData) throws Exception;
}
