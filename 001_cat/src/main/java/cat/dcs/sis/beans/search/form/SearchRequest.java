/*
 * Holds the query filter of a list search, which stays null until setFilter is called.
 */
package cat.dcs.sis.beans.search.form;

import cat.dcs.sis.beans.filter.QueryFilter;

/**
 * A list search and its filter.
 */
public class SearchRequest {
    private QueryFilter filter;

    public QueryFilter getFilter() {
        return filter;
    }

    public void setFilter(QueryFilter filter) {
        this.filter = filter;
    }
}
