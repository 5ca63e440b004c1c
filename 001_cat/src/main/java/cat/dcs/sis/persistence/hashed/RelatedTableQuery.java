package cat.dcs.sis.persistence.hashed;

/**
 * Records related to the given key (the key of the Hashtable's HashRow).
 */
public class RelatedTableQuery extends RelatedRowQuery {

    public RelatedTableQuery(String key) {
        super(key);
    }
}
