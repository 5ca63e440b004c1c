package cat.cis.tuf.common.logging;

import java.util.logging.Level;

public class ErrorLogEntry extends LogEntry {

	public ErrorLogEntry(String app, int id, String className, String method, String text) {
		super(Level.SEVERE, app, id, className, method, text, null);
	}
}
