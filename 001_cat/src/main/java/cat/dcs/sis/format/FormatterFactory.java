package cat.dcs.sis.format;

import cat.dcs.sis.utils.AppContext;

/**
 * A class for creating the proper formatter instance. A formatter is an object to format or decorate the
 * collection of results. The choice is based on the id of the current application.
 * 
 */
public class FormatterFactory {

    private static String[] appIds;

    static {
        String[] values = new String[2];
        values[0] = decrypt("");
        values[1] = decrypt("");
        appIds = values;
    }

    public FormatterFactory() {
    }

    /**
     * Create a formatter for the current application.
     * @return the formatter object based on the current application id, or null if no formatter matches
     * @see {@link AppContext#getInstance()}
     */
    public static Formatter create() {
        Formatter formatter = null;
        String appId = AppContext.getInstance().getApplicationId();
        if (appId.equalsIgnoreCase(appIds[0])) {
            formatter = new PlainFormatter();
        } else if (appId.equalsIgnoreCase(appIds[1])) {
            formatter = new BusinessFormatter();
        }
        return formatter;
    }

    // Decodes an obfuscated string with a repeating five-value XOR mask.
    private static String decrypt(String str) {
        char[] chars = str.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 54;
                    break;
                case 1:
                    mask = 29;
                    break;
                case 2:
                    mask = 89;
                    break;
                case 3:
                    mask = 84;
                    break;
                default:
                    mask = 108;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        return new String(chars).intern();
    }
}
