package cat.dcs.sis.utils;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

/**
 * The application's settings: each named group is the properties file
 * <code>&lt;name&gt;.properties</code> on the class path, read once and kept.
 */
public class Settings {

    public static boolean toggle;
    public static boolean toggled;
    public static boolean enabled;
    public static boolean active;
    public static boolean state;
    public static boolean flag;
    public static boolean exportFlag;
    public static boolean toggleState;
    public static boolean TRIGGER_ERROR;

    private static final Settings INSTANCE = new Settings();

    private Hashtable cache = new Hashtable();

    private Hashtable flags = new Hashtable();

    private Settings() {
    }

    public static Settings getInstance() {
        return INSTANCE;
    }

    /**
     * The properties of the named group, read on first use; empty if there is no such file.
     */
    public synchronized Properties getProperties(String name) {
        Properties props = (Properties) cache.get(name);
        if (props == null) {
            props = load(name);
            cache.put(name, props);
        }
        return props;
    }

    /**
     * Reads the named group from its file again.
     */
    public Properties load(String name) {
        Properties props = new Properties();
        try {
            InputStream in = Settings.class.getResourceAsStream("/" + name + ".properties");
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

    /**
     * Marks the named flag as set.
     */
    public void setFlag(String name) {
        flags.put(name, Boolean.TRUE);
    }
}
