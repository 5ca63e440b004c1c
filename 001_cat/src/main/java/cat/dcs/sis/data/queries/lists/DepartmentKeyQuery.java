package cat.dcs.sis.data.queries.lists;

/**
 * The department entries with the given key.
 */
public class DepartmentKeyQuery extends ListEntryQuery {

    public DepartmentKeyQuery(String key) {
        super("department", "list_key = ?", key);
    }
}
