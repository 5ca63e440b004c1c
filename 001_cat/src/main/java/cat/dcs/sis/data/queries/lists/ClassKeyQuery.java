package cat.dcs.sis.data.queries.lists;

/**
 * The class entries with the given key.
 */
public class ClassKeyQuery extends ListEntryQuery {

    public ClassKeyQuery(String key) {
        super("class", "list_key = ?", key);
    }
}
