package cat.dcs.sis.utils;

import java.util.Iterator;
import java.util.Vector;

public class CollectionUtils {

    public static Vector toVector(Iterator iterator) {
        Vector values = new Vector();
        while (iterator != null && iterator.hasNext()) {
            values.addElement(iterator.next());
        }
        return values;
    }

    /**
     * The value trimmed and in upper case; null stays null.
     */
    public static String normalize(String value) {
        return value == null ? null : value.trim().toUpperCase();
    }

    /**
     * The values one after the other; null values are left out.
     */
    public static String join(String first, String second, String third) {
        return TextUtil.toSafeString(first) + TextUtil.toSafeString(second) + TextUtil.toSafeString(third);
    }

    public static String defaultIfNull(String value, String defaultValue) {
        return value == null ? defaultValue : value;
    }
}
