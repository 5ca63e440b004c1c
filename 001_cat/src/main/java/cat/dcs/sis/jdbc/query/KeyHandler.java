package cat.dcs.sis.jdbc.query;

/**
 * Workshop entries of a workshop (the value of the ValueEntry bound).
 */
public class KeyHandler extends PlainParamsHandler {

    public KeyHandler() {
        super("workshop_id = ?");
    }
}
