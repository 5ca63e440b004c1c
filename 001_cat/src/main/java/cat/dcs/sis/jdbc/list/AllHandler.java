package cat.dcs.sis.jdbc.list;

import cat.dcs.sis.jdbc.handlers.SqlHandler;

/**
 * Entries of the list with the key bound.
 */
public class AllHandler extends SqlHandler {

    public AllHandler() {
        this("list_key = ?");
    }

    protected AllHandler(String condition) {
        super("SELECT list_key, name, expires_on FROM list_entries WHERE " + condition + " ORDER BY name");
    }
}
