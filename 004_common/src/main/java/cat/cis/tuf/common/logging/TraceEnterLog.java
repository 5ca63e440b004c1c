package cat.cis.tuf.common.logging;

import java.util.logging.Level;

/**
 * Traces entering (true) or leaving (false) a method.
 */
public class TraceEnterLog extends LogEntry {

	public TraceEnterLog(String app, int id, String className, String method, boolean entering) {
		super(Level.FINER, app, id, className, method, entering ? "ENTRY" : "RETURN", null);
	}
}
