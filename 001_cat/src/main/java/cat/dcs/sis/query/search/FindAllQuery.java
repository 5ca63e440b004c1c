package cat.dcs.sis.query.search;

import cat.dcs.sis.utils.ReversibleListIterator;

/**
 * Field rows of all records of the type, in the given fields.
 */
public class FindAllQuery extends StoreQuery {

    public FindAllQuery(int type, ReversibleListIterator fields) {
        super(type, "field_name IN (#)", fields);
    }
}
