/*
 * Keeps one shared set of framework settings. apply merges new properties in, replacing the values
 * of keys already present and keeping the rest.
 */
package cat.cis.tuf.common.schema;

import java.util.Properties;

/**
 * The framework settings loaded by the ConfigLoader.
 */
public class SettingsHolder {
	private static SettingsHolder instance = new SettingsHolder();

	private Properties settings = new Properties();

	public static SettingsHolder getInstance() {
		return instance;
	}

	public synchronized void apply(Properties properties) {
		settings.putAll(properties);
	}
}
