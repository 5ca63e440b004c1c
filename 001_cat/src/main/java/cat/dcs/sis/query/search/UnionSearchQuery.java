package cat.dcs.sis.query.search;

import cat.dcs.sis.utils.ReversibleListIterator;

/**
 * Field rows of the records of the type having any of the given values.
 */
public class UnionSearchQuery extends StoreQuery {

    public UnionSearchQuery(int type, ReversibleListIterator args) {
        super(type, "record_key IN (SELECT record_key FROM store_records WHERE field_value IN (#))", args);
    }
}
