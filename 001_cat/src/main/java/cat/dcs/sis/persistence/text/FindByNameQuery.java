/*
 * Selects texts by mode and name through TextQuery's binding, ordered by key, and defines no row
 * mapping of its own.
 */
package cat.dcs.sis.persistence.text;

/**
 * Texts with the given name.
 */
public class FindByNameQuery extends TextQuery {

    public FindByNameQuery(int mode) {
        super("SELECT name, text_key, text_body FROM text_records WHERE text_mode = ? AND name = ? ORDER BY text_key", mode);
    }
}
