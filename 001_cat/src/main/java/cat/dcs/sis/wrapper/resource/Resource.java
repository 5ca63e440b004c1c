/*
 * Holds one stored resource as a mutable bean: two Integer ids, a key, an index entry, a type and
 * the content text, each with its own getter and setter.
 */
package cat.dcs.sis.wrapper.resource;

/**
 * A stored resource: its take id, owner take id, key, index entry, type and content.
 */
public class Resource {

    /**
     * Both ids are boxed Integer, so an unset id reads as null, and unboxing it to an int would
     * throw NullPointerException.
     */
    private Integer takeId;
    private Integer ownerId;
    private String key;
    private String entry;
    private String type;
    /**
     * The content is held as one String, so the whole resource text sits in memory with the bean.
     */
    private String content;

    public Integer getTakeId() {
        return takeId;
    }

    public void setTakeId(Integer takeId) {
        this.takeId = takeId;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
