/*
 * Gives one shared, read-only view of the application's context values, taken from the settings
 * group appcontext. Each getter reads one property by name through get.
 */
package cat.dcs.sis.utils;

import java.util.Properties;

/**
 * What the running application is: its environment, mode, id, language and so on, read from the
 * settings group <code>appcontext</code>.
 */
public class AppContext {

    private static final AppContext INSTANCE = new AppContext();

    /**
     * Fetched once when the class loads; if no appcontext.properties is on the class path this is
     * empty.
     */
    private Properties properties = Settings.getInstance().getProperties("appcontext");

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    /**
     * Returns an empty string for a missing property, never null, so every getter answers "" in
     * that case.
     */
    private String get(String name) {
        return properties.getProperty(name, "");
    }

    public String getEnvironment() {
        return get("environment");
    }

    public String getMode() {
        return get("mode");
    }

    public String getQueryMode() {
        return get("queryMode");
    }

    public String getPrinterName() {
        return get("printerName");
    }

    public String getApplicationId() {
        return get("applicationId");
    }

    public String getLanguage() {
        return get("language");
    }

    public String getKey() {
        return get("key");
    }
}
