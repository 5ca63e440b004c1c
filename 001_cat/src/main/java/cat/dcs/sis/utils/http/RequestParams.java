package cat.dcs.sis.utils.http;

public class RequestParams {

    /**
     * The value, or the default when the value is null or empty.
     */
    public static String valueOrDefault(String value, String defaultValue) {
        return value == null || value.length() == 0 ? defaultValue : value;
    }
}
