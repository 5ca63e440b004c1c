package cat.dcs.sis.data.queries.lists;

/**
 * The teacher entries with the given key.
 */
public class TeacherKeyQuery extends ListEntryQuery {

    public TeacherKeyQuery(String key) {
        super("teacher", "list_key = ?", key);
    }
}
