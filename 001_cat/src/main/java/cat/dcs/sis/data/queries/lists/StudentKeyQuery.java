package cat.dcs.sis.data.queries.lists;

/**
 * The student entries with the given key.
 */
public class StudentKeyQuery extends ListEntryQuery {

    public StudentKeyQuery(String key) {
        super("student", "list_key = ?", key);
    }
}
