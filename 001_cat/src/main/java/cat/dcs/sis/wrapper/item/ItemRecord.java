package cat.dcs.sis.wrapper.item;

import cat.dcs.sis.wrapper.record.RecordData;

/**
 * An item: code, description and title.
 */
public class ItemRecord implements RecordData {

    private String code;
    private String description;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
