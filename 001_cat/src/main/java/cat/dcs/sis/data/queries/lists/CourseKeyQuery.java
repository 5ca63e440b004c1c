package cat.dcs.sis.data.queries.lists;

/**
 * The course entries with the given key.
 */
public class CourseKeyQuery extends ListEntryQuery {

    public CourseKeyQuery(String key) {
        super("course", "list_key = ?", key);
    }
}
