package cat.dcs.sis.data.queries.lists;

import cat.dcs.sis.beans.filter.QueryFilter;

/**
 * The class entries whose name holds the filter text.
 */
public class ClassSearchQuery extends ListEntryQuery {

    public ClassSearchQuery(QueryFilter filter) {
        super("class", "name LIKE ?", "%" + filter.getText() + "%");
    }
}
