package cat.idc.util.lang;

import cat.dcs.sis.utils.StringUtil;

/**
 * The emptiness tests of StringUtil (isEmptyList), and isEmptyString.
 */
public class EmptyUtil extends StringUtil {

    public static boolean isEmptyString(String value) {
        return isEmpty(value);
    }
}
