package cat.dcs.sis.utils.text;

import java.io.UnsupportedEncodingException;

/**
 * Request parameters come decoded as ISO-8859-1; these read them again in the request's encoding.
 */
public class CharsetUtil {

    /**
     * @throws IllegalArgumentException if the encoding is unknown
     */
    public static String decode(String encoding, String value) {
        if (value == null || encoding == null) {
            return value;
        }
        try {
            return new String(value.getBytes("ISO-8859-1"), encoding);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }

    public static String decodeOrDefault(String encoding, String value, String defaultValue) {
        return value == null ? defaultValue : decode(encoding, value);
    }
}
