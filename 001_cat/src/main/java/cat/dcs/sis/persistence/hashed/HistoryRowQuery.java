package cat.dcs.sis.persistence.hashed;

/**
 * Change history of the key of the HashRow bound.
 */
public class HistoryRowQuery extends HashedQuery {

    public HistoryRowQuery() {
        super("SELECT hash_key, changed_on, change_text FROM hashed_history", "ORDER BY hash_key, changed_on", false);
    }
}
