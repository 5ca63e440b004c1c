package cat.dcs.sis.data.queries;

/**
 * Index entries of the source (the bound value) by key word.
 */
public class FilterKeywordsQuery extends FilterGroupsQuery {

    public FilterKeywordsQuery(boolean addFilter, int type) {
        super(addFilter, type, "key_word");
    }
}
