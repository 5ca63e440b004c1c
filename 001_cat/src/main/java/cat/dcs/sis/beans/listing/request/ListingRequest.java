package cat.dcs.sis.beans.listing.request;

import cat.dcs.sis.beans.filter.QueryFilter;

/**
 * A list request: the type of list (5: the rows of one key), its filter and its key.
 */
public class ListingRequest {
    private int listType;
    private QueryFilter filter;
    private String key;

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public QueryFilter getFilter() {
        return filter;
    }

    public void setFilter(QueryFilter filter) {
        this.filter = filter;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
