package cat.dcs.sis.data.queries.lists;

import cat.dcs.sis.beans.filter.QueryFilter;

/**
 * The region entries whose name starts with the filter text.
 */
public class RegionListQuery extends ListEntryQuery {

    public RegionListQuery(QueryFilter filter) {
        super("region", "name LIKE ?", filter.getText() + "%");
    }
}
