package cat.dcs.sis.common.logging;

import cat.cis.tuf.common.logging.ErrorLog;

/**
 * Writes an error entry to the application log: the id of the request or
 * site, the class and method where it happened, the exception, a message
 * and the severity.
 */
public class ErrorLogger {

	public static void log(int id, String className, String method, Exception e, String message, int severity) {
		new ErrorLog(className, id, className, method, "(" + severity + ") " + message, e);
	}

	public static void logError(int id, String className, String method, Exception e, String message, int severity) {
		log(id, className, method, e, message, severity);
	}
}
