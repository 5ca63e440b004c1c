package cat.dcs.sis.wrapper.search;

/**
 * An item record as a group search reads it: also the item it stands for.
 */
public class ItemRecord extends cat.dcs.sis.wrapper.item.ItemRecord {

    private String item;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
