/*
 * Writes a FINE-level log entry, with no cause, as soon as it is constructed.
 */
package cat.cis.tuf.common.logging;

import java.util.logging.Level;

public class DebugLog extends LogEntry {

	public DebugLog(String app, int id, String className, String method, String text) {
		super(Level.FINE, app, id, className, method, text, null);
	}
}
