package cat.dcs.sis.persistence.text;

/**
 * Number of texts with the given name.
 */
public class CountQuery extends TextQuery {

    public CountQuery(int mode) {
        super("SELECT COUNT(*) FROM text_records WHERE text_mode = ? AND name = ?", mode);
    }
}
