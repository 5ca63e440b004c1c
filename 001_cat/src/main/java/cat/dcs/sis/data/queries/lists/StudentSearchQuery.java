package cat.dcs.sis.data.queries.lists;

import cat.dcs.sis.beans.filter.QueryFilter;

/**
 * The student entries whose name holds the filter text.
 */
public class StudentSearchQuery extends ListEntryQuery {

    public StudentSearchQuery(QueryFilter filter) {
        super("student", "name LIKE ?", "%" + filter.getText() + "%");
    }
}
