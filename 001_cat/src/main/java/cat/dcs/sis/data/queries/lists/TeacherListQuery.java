package cat.dcs.sis.data.queries.lists;

import cat.dcs.sis.beans.filter.QueryFilter;

/**
 * The teacher entries whose name starts with the filter text.
 */
public class TeacherListQuery extends ListEntryQuery {

    public TeacherListQuery(QueryFilter filter) {
        super("teacher", "name LIKE ?", filter.getText() + "%");
    }
}
