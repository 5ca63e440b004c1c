/*
 * Wraps a Properties object and looks up logger settings in it by key.
 */
package cat.cis.tuf.common.logging;

import java.util.Properties;

/**
 * The settings of a logger.
 */
public class Settings {

	private Properties properties;

	public Settings(Properties properties) {
		this.properties = properties;
	}

	public String get(String key) {
		// Returns null for a missing key. The Properties object is stored without copying, so
		// later changes to it show up here.
		return properties.getProperty(key);
	}

	public String toString() {
		return properties.toString();
	}
}
