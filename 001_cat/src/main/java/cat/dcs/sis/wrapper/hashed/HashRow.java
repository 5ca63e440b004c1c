package cat.dcs.sis.wrapper.hashed;

/**
 * The key a hashed lookup is made with.
 */
public class HashRow {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
