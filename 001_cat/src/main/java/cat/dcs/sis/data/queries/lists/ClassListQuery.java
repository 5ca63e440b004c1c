package cat.dcs.sis.data.queries.lists;

import cat.dcs.sis.beans.filter.QueryFilter;

/**
 * The class entries whose name starts with the filter text.
 */
public class ClassListQuery extends ListEntryQuery {

    public ClassListQuery(QueryFilter filter) {
        super("class", "name LIKE ?", filter.getText() + "%");
    }
}
