package cat.dcs.sis.wrapper.search;

import cat.dcs.sis.beans.search.Column;

/**
 * A row of a group: its key, position, count, type, value, title and format.
 */
public class RowRecord extends Column {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
