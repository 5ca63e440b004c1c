package cat.dcs.sis.data.queries.lists;

import cat.dcs.sis.beans.filter.QueryFilter;

/**
 * The student entries whose name starts with the filter text.
 */
public class StudentListQuery extends ListEntryQuery {

    public StudentListQuery(QueryFilter filter) {
        super("student", "name LIKE ?", filter.getText() + "%");
    }
}
