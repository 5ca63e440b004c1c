package cat.dcs.sis.business.config;

import cat.dcs.sis.utils.Settings;

/**
 * Reads the numbers of the business configuration (settings group "businessconfig").
 */
public class ConfigReader {

    /**
     * @return the number configured under the key, 0 if none is
     */
    public long getNumber(String key) {
        String value = Settings.getInstance().getProperties("businessconfig").getProperty(key);
        return value == null ? 0 : Long.parseLong(value.trim());
    }

    public long getValue(String key) {
        return getNumber(key);
    }
}
