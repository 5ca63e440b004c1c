package cat.dcs.sis.persistence.hashed;

/**
 * Change history of the keys of the HashRows in the Hashtable bound.
 */
public class HistoryTableQuery extends HashedQuery {

    public HistoryTableQuery() {
        super("SELECT hash_key, changed_on, change_text FROM hashed_history", "ORDER BY hash_key, changed_on", true);
    }
}
