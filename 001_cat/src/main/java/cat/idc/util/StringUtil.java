/*
 * isNull is true only for null; an empty string gives false.
 */
package cat.idc.util;

public class StringUtil {

    public static boolean isNull(String value) {
        return value == null;
    }
}
