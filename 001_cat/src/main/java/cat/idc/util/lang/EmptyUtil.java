package cat.idc.util.lang;

import java.util.List;

public class EmptyUtil {

    public static boolean isEmptyList(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyString(String value) {
        return value == null || value.length() == 0;
    }
}
