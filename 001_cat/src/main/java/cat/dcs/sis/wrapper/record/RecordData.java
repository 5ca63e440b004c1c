package cat.dcs.sis.wrapper.record;

/**
 * Data of a record a record service stores.
 */
public interface RecordData {

    public String getCode();

    public String getDescription();

    public String getTitle();
}
