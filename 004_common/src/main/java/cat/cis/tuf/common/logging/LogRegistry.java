package cat.cis.tuf.common.logging;

import java.util.Hashtable;

/**
 * The log channels registered by name.
 */
public class LogRegistry {

	private static LogRegistry instance = new LogRegistry();

	private Hashtable channels = new Hashtable();

	public static LogRegistry getInstance() {
		return instance;
	}

	synchronized void register(String name) {
		if (!channels.containsKey(name)) {
			channels.put(name, new LogChannel(name));
		}
	}

	/**
	 * @return the channel of that name, or null if none was registered.
	 */
	public LogChannel lookup(String name) {
		return (LogChannel) channels.get(name);
	}
}
