package cat.dcs.sis.jdbc.list;

/**
 * Entries of the list with the key bound that have expired.
 */
public class ExpiredHandler extends AllHandler {

    public ExpiredHandler() {
        super("list_key = ? AND expires_on < CURRENT_DATE");
    }
}
