package cat.dcs.sis.query.search;

import cat.dcs.sis.utils.ReversibleListIterator;

/**
 * Field rows of the type whose value is one of the filter values.
 */
public class FindByFilterQuery extends StoreQuery {

    public FindByFilterQuery(int type, ReversibleListIterator filter) {
        super(type, "field_value IN (#)", filter);
    }
}
