package cat.dcs.sis.query.search;

import cat.dcs.sis.utils.ReversibleListIterator;

/**
 * Field rows of all records of the type, in the given fields, to be read a page at a time.
 */
public class FindAllPagedQuery extends FindAllQuery {

    public FindAllPagedQuery(int type, ReversibleListIterator fields) {
        super(type, fields);
    }
}
