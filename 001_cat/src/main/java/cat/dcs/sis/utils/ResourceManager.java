/*
 * Looks up resource paths by name in the settings group resources, loaded once into one shared
 * instance.
 */
package cat.dcs.sis.utils;

import java.util.MissingResourceException;
import java.util.Properties;

/**
 * Named resources (a name to the path of its file): the settings group <code>resources</code>.
 */
public class ResourceManager {

    private static final ResourceManager INSTANCE = new ResourceManager();

    private Properties properties = Settings.getInstance().getProperties("resources");

    private ResourceManager() {
    }

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    /**
     * A missing name is an error here: it throws MissingResourceException carrying this class's
     * name and the name asked for, rather than returning null as the other settings readers do.
     */
    public String getString(String name) throws MissingResourceException {
        String value = properties.getProperty(name);
        if (value == null) {
            throw new MissingResourceException("No resource " + name, getClass().getName(), name);
        }
        return value;
    }
}
