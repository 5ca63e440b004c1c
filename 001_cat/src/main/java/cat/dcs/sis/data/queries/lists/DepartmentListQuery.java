package cat.dcs.sis.data.queries.lists;

import cat.dcs.sis.beans.filter.QueryFilter;

/**
 * The department entries whose name starts with the filter text.
 */
public class DepartmentListQuery extends ListEntryQuery {

    public DepartmentListQuery(QueryFilter filter) {
        super("department", "name LIKE ?", filter.getText() + "%");
    }
}
