package cat.dcs.sis.wrapper.text;

/**
 * Keys of a text lookup: a name or a range of keys.
 */
public class BasicRow {

    private String name;
    private String startKey;
    private String endKey;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartKey() {
        return startKey;
    }

    public void setStartKey(String startKey) {
        this.startKey = startKey;
    }

    public String getEndKey() {
        return endKey;
    }

    public void setEndKey(String endKey) {
        this.endKey = endKey;
    }
}
