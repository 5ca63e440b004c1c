package cat.dcs.sis.wrapper.dictionary;

import cat.dcs.sis.utils.ReversibleListIterator;

/**
 * A dictionary entry: its code, its name and its columns (RowRecords).
 */
public class EntryRecord {

    private String code;
    private String name;
    private ReversibleListIterator columns = new ReversibleListIterator();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ReversibleListIterator getColumns() {
        return columns;
    }

    public void setColumns(ReversibleListIterator columns) {
        this.columns = columns;
    }
}
