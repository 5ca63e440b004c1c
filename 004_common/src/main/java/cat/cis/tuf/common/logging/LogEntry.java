package cat.cis.tuf.common.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A log record, written when it is created: the application name picks the
 * logger, the id, class and method tell where it comes from.
 */
public class LogEntry {

	public LogEntry(String app, int id, String className, String method, String text) {
		this(Level.INFO, app, id, className, method, text, null);
	}

	protected LogEntry(Level level, String app, int id, String className, String method, String text, Throwable cause) {
		Logger logger = Logger.getLogger(app == null ? "" : app);
		if (logger.isLoggable(level)) {
			logger.logp(level, className, method, "[" + id + "] " + text, cause);
		}
	}
}
