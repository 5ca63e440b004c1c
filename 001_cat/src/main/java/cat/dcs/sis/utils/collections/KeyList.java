package cat.dcs.sis.utils.collections;

import java.util.Vector;

/**
 * The key columns of a result, in order.
 */
public class KeyList {

    private Vector keys;

    public KeyList(Vector keys, Vector names) {
        this.keys = keys;
    }

    public Vector getKeys() {
        return keys;
    }
}
