/*
 * Gives a shallow copy: a new Vector holding the same element objects.
 */
package cat.dcs.sis.utils.collections;

import java.util.Vector;

public class VectorUtils {

    public static Vector copy(Vector values) {
        return new Vector(values);
    }
}
