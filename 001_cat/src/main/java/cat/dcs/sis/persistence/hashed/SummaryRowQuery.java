package cat.dcs.sis.persistence.hashed;

/**
 * Records with their summary of the key of the HashRow bound.
 */
public class SummaryRowQuery extends HashedQuery {

    public SummaryRowQuery() {
        super("SELECT hash_key, name, summary FROM hashed_records", "ORDER BY hash_key, name", false);
    }
}
