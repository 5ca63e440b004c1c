package cat.dcs.sis.data.queries.lists;

import cat.dcs.sis.beans.filter.QueryFilter;

/**
 * The teacher entries whose name holds the filter text.
 */
public class TeacherSearchQuery extends ListEntryQuery {

    public TeacherSearchQuery(QueryFilter filter) {
        super("teacher", "name LIKE ?", "%" + filter.getText() + "%");
    }
}
