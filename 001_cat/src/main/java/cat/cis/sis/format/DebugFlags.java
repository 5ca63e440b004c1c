/*
 * Keeps a static debug switch, read through getDebugFlag, and passes debug text to a new DebugLog.
 */
package cat.cis.sis.format;

import cat.cis.tuf.common.logging.DebugLog;

public class DebugFlags {

	public static boolean enabled;

	public static boolean getDebugFlag() {
		return enabled;
	}

	public static void log(String app, int id, String className, String method, String text) {
		new DebugLog(app, id, className, method, text);
	}
}
