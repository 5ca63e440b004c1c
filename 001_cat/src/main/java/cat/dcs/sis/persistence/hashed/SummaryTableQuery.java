package cat.dcs.sis.persistence.hashed;

/**
 * Records with their summary of the keys of the HashRows in the Hashtable bound.
 */
public class SummaryTableQuery extends HashedQuery {

    public SummaryTableQuery() {
        super("SELECT hash_key, name, summary FROM hashed_records", "ORDER BY hash_key, name", true);
    }
}
