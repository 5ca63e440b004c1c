package cat.cis.tuf.common.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A named log: the entries whose application name is its name.
 */
public class LogChannel {

	private String name;

	public LogChannel(String name) {
		this.name = name;
	}

	/**
	 * Sets the level of the channel; a null level (none resolved) leaves it as it is.
	 */
	public void configure(String key, Level level) {
		if (level != null) {
			Logger.getLogger(name).setLevel(level);
		}
	}
}
