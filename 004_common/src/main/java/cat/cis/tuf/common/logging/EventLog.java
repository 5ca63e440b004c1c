/*
 * Writes an INFO-level log entry, with no cause, when it is constructed.
 */
package cat.cis.tuf.common.logging;

import java.util.logging.Level;

public class EventLog extends LogEntry {

	public EventLog(String app, int id, String className, String method, String text) {
		super(Level.INFO, app, id, className, method, text, null);
	}
}
