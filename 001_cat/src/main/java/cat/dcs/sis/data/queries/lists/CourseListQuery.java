package cat.dcs.sis.data.queries.lists;

import cat.dcs.sis.beans.filter.QueryFilter;

/**
 * The course entries whose name starts with the filter text.
 */
public class CourseListQuery extends ListEntryQuery {

    public CourseListQuery(QueryFilter filter) {
        super("course", "name LIKE ?", filter.getText() + "%");
    }
}
