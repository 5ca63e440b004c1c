package cat.dcs.sis.utils;

import java.util.Map;

/**
 * The tests of StringUtil, and of maps.
 */
public class ListUtils extends StringUtil {

    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }
}
