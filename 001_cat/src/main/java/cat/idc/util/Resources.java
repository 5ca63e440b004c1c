package cat.idc.util;

import java.io.InputStream;
import java.util.Properties;

/**
 * The framework's resources: the properties (interface name to implementing class for the
 * locators, logger names) and the message texts, read once from the class path.
 */
public class Resources {

    private static final String PROPERTIES = "/idc.properties";
    private static final String MESSAGES = "/idc-messages.properties";
    private static final Resources INSTANCE = new Resources();

    private Properties properties = load(PROPERTIES);
    private Properties messages = load(MESSAGES);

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

    private static Properties load(String name) {
        Properties props = new Properties();
        try {
            InputStream in = Resources.class.getResourceAsStream(name);
            if (in != null) {
                try {
                    props.load(in);
                } finally {
                    in.close();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(name + ": " + e);
        }
        return props;
    }
}
