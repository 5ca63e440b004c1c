package cat.dcs.sis.wrapper.dictionary;

import cat.dcs.sis.beans.dictionary.Row;
import cat.dcs.sis.utils.ReversibleListIterator;

/**
 * A dictionary entry: its code, its name and its columns (RowRecords).
 */
public class EntryRecord extends Row {

    public EntryRecord() {
        setColumns(new ReversibleListIterator());
    }
}
