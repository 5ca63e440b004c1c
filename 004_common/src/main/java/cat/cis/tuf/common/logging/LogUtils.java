package cat.cis.tuf.common.logging;

import java.util.logging.Level;

public class LogUtils {

	/**
	 * Registers a log channel of that name.
	 */
	public static void register(String name) {
		LogRegistry.getInstance().register(name);
	}

	/**
	 * @return the log level of that name, or null if there is none.
	 */
	public static Level resolve(String name) {
		try {
			return Level.parse(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
