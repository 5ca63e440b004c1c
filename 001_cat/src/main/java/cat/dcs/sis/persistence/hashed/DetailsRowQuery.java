package cat.dcs.sis.persistence.hashed;

/**
 * Records with their details of the key of the HashRow bound.
 */
public class DetailsRowQuery extends HashedQuery {

    public DetailsRowQuery() {
        super("SELECT hash_key, name, details FROM hashed_records", "ORDER BY hash_key, name", false);
    }
}
