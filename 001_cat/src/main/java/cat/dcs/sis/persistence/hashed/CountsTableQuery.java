package cat.dcs.sis.persistence.hashed;

/**
 * Number of records of the keys of the HashRows in the Hashtable bound.
 */
public class CountsTableQuery extends HashedQuery {

    public CountsTableQuery() {
        super("SELECT hash_key, COUNT(*) FROM hashed_records", "GROUP BY hash_key ORDER BY hash_key", true);
    }
}
