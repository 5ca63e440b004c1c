package cat.dcs.sis.utils.text;

public class TextUtil extends cat.dcs.sis.utils.TextUtil {

    /**
     * The text of the value, "" for null.
     */
    public static String toText(Object value) {
        return toSafeString(value);
    }
}
