package cat.dcs.sis.data.queries.lists;

import cat.dcs.sis.beans.filter.QueryFilter;

/**
 * The department entries whose name holds the filter text.
 */
public class DepartmentSearchQuery extends ListEntryQuery {

    public DepartmentSearchQuery(QueryFilter filter) {
        super("department", "name LIKE ?", "%" + filter.getText() + "%");
    }
}
