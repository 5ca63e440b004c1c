package cat.dcs.sis.utils;

import java.util.Collection;

/**
 * Tests on strings and lists.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Collection list) {
        return list == null || list.isEmpty();
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEmptyList(Collection list) {
        return isEmpty(list);
    }

    public static boolean isNullOrEmpty(Collection list) {
        return isEmpty(list);
    }

    /**
     * Is str no longer than len characters (a null str fits)?
     */
    public static boolean fitsLength(String str, int len) {
        return str == null || str.length() <= len;
    }

    /**
     * Does str take no more than maxBytes bytes?
     */
    public static boolean isWithinLimit(String str, int maxBytes) {
        return str == null || str.getBytes().length <= maxBytes;
    }

    /**
     * Is the non-empty str one of the characters of chars?
     */
    public static boolean isOneOf(String str, String chars) {
        return !isEmpty(str) && str.length() == 1 && chars != null && chars.indexOf(str) >= 0;
    }

    public static boolean matches(String str, String chars) {
        return isOneOf(str, chars);
    }
}
