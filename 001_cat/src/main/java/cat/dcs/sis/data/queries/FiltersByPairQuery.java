package cat.dcs.sis.data.queries;

/**
 * Filters of the source (the bound value) for the named record, in all groups.
 */
public class FiltersByPairQuery extends FiltersByTripleQuery {

    public FiltersByPairQuery(boolean addFilter, String name, int type) {
        super(addFilter, name, "", type);
    }
}
