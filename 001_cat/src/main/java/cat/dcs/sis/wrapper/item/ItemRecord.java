/*
 * Adds a title to the inherited item bean; with the code and description the bean supplies, it
 * meets RecordData.
 */
package cat.dcs.sis.wrapper.item;

import cat.dcs.sis.beans.item.ItemBean;
import cat.dcs.sis.wrapper.record.RecordData;

/**
 * An item: code, description and title.
 */
public class ItemRecord extends ItemBean implements RecordData {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
