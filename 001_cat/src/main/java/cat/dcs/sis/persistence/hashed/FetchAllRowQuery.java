package cat.dcs.sis.persistence.hashed;

/**
 * All records of the key of the HashRow bound.
 */
public class FetchAllRowQuery extends HashedQuery {

    public FetchAllRowQuery() {
        super("SELECT hash_key, name FROM hashed_records", "ORDER BY hash_key, name", false);
    }
}
