package cat.cis.tuf.common.context;

import java.util.MissingResourceException;
import java.util.Properties;

/**
 * The running application: the folder it works in and its settings files.
 */
public class AppContext {

	private static AppContext instance = new AppContext();

	private String basePath = System.getProperty("user.dir");

	public static AppContext get() {
		return instance;
	}

	public static AppContext getInstance() {
		return instance;
	}

	public String getBasePath() {
		return basePath;
	}

	/**
	 * @return the settings of the resource bundle of that name, none if there is no such bundle
	 */
	public Properties loadProperties(String name) {
		try {
			return cat.cis.tuf.common.environment.AppContext.getInstance().getBundle(name);
		} catch (MissingResourceException e) {
			return new Properties();
		}
	}
}
