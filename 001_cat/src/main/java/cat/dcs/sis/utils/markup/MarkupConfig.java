package cat.dcs.sis.utils.markup;

import cat.dcs.sis.utils.Settings;

/**
 * The markup that closes a wrapped value: property "value" of the settings group "markup".
 */
public class MarkupConfig {

    public static String getValue() {
        return Settings.getInstance().getProperties("markup").getProperty("value", "");
    }
}
