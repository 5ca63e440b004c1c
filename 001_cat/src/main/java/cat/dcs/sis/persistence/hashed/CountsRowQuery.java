package cat.dcs.sis.persistence.hashed;

/**
 * Number of records of the key of the HashRow bound.
 */
public class CountsRowQuery extends HashedQuery {

    public CountsRowQuery() {
        super("SELECT hash_key, COUNT(*) FROM hashed_records", "GROUP BY hash_key ORDER BY hash_key", false);
    }
}
