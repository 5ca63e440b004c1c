package cat.dcs.sis.beans.records;

import cat.dcs.sis.utils.ReversibleListIterator;

/**
 * A list of record names.
 */
public class RecordList extends ReversibleListIterator {
}
