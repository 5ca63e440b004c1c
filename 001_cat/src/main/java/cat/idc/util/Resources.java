package cat.idc.util;

import cat.dcs.sis.utils.Settings;

import java.util.Properties;

/**
 * The framework's resources: the properties (interface name to implementing class for the
 * locators, logger names) and the message texts, the settings groups idc and idc-messages.
 */
public class Resources {

    private static final Resources INSTANCE = new Resources();

    private Properties properties = Settings.getInstance().getProperties("idc");
    private Properties messages = Settings.getInstance().getProperties("idc-messages");

    private Resources() {
    }

    public static Resources getInstance() {
        return INSTANCE;
    }

    public String getProperty(String key) {
        return properties.getProperty(key);
    }

    public String getMessage(String key) {
        return messages.getProperty(key);
    }
}
