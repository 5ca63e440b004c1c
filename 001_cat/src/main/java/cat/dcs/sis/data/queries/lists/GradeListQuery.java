package cat.dcs.sis.data.queries.lists;

import cat.dcs.sis.beans.filter.QueryFilter;

/**
 * The grade entries whose name starts with the filter text.
 */
public class GradeListQuery extends ListEntryQuery {

    public GradeListQuery(QueryFilter filter) {
        super("grade", "name LIKE ?", filter.getText() + "%");
    }
}
