package cat.dcs.sis.persistence.hashed;

/**
 * All records of the keys of the HashRows in the Hashtable bound.
 */
public class FetchAllTableQuery extends HashedQuery {

    public FetchAllTableQuery() {
        super("SELECT hash_key, name FROM hashed_records", "ORDER BY hash_key, name", true);
    }
}
