package cat.dcs.sis.data.queries.lists;

import cat.dcs.sis.beans.filter.QueryFilter;

/**
 * The course entries whose name holds the filter text.
 */
public class CourseSearchQuery extends ListEntryQuery {

    public CourseSearchQuery(QueryFilter filter) {
        super("course", "name LIKE ?", "%" + filter.getText() + "%");
    }
}
