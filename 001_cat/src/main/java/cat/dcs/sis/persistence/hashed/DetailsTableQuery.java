package cat.dcs.sis.persistence.hashed;

/**
 * Records with their details of the keys of the HashRows in the Hashtable bound.
 */
public class DetailsTableQuery extends HashedQuery {

    public DetailsTableQuery() {
        super("SELECT hash_key, name, details FROM hashed_records", "ORDER BY hash_key, name", true);
    }
}
