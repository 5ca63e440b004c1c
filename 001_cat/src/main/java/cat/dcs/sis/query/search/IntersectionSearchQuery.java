package cat.dcs.sis.query.search;

import cat.dcs.sis.utils.ReversibleListIterator;

/**
 * Field rows of the records of the type having all of the given values.
 */
public class IntersectionSearchQuery extends StoreQuery {

    public IntersectionSearchQuery(int type, ReversibleListIterator args) {
        super(type, "record_key IN (SELECT record_key FROM store_records WHERE field_value IN (#)"
                + " GROUP BY record_key HAVING COUNT(DISTINCT field_value) = " + args.size() + ")", args);
    }
}
