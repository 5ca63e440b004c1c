package cat.dcs.sis.utils.collections;

import java.util.Vector;

/**
 * The key columns of a result, in order.
 */
public class KeyList {

    private Vector keys;
    private Vector names;

    public KeyList(Vector keys, Vector names) {
        this.keys = keys;
        this.names = names;
    }

    public Vector getKeys() {
        return keys;
    }
}
