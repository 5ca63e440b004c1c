package cat.dcs.sis.wrapper.detail;

import cat.dcs.sis.beans.part.PartBean;

/**
 * Details of a part: its keys, code, group, number, part number, title and description.
 */
public class DetailRecord extends PartBean {

    private String firstKey;
    private String secondKey;

    public String getFirstKey() {
        return firstKey;
    }

    public void setFirstKey(String firstKey) {
        this.firstKey = firstKey;
    }

    public String getSecondKey() {
        return secondKey;
    }

    public void setSecondKey(String secondKey) {
        this.secondKey = secondKey;
    }
}
