package cat.dcs.sis.utils;

import java.util.Properties;

/**
 * Where the application keeps its files: the settings group <code>apppaths</code>
 * (root = the root folder, defaultName = the default name, and other named paths).
 */
public class AppPaths {

    private static final AppPaths INSTANCE = new AppPaths();

    private Properties properties = Settings.getInstance().getProperties("apppaths");

    private AppPaths() {
    }

    public static AppPaths getInstance() {
        return INSTANCE;
    }

    public String getRootPath() {
        return properties.getProperty("root");
    }

    public String getDefaultName() {
        return properties.getProperty("defaultName");
    }

    public String getProperty(String name) {
        return properties.getProperty(name);
    }
}
