package cat.dcs.sis.wrapper.dictionary;

/**
 * A filter: its name and value.
 */
public class FilterRecord {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
