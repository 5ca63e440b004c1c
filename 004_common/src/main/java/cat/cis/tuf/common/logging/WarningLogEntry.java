package cat.cis.tuf.common.logging;

import java.util.logging.Level;

public class WarningLogEntry extends LogEntry {

	public WarningLogEntry(String app, int id, String className, String method, String text) {
		super(Level.WARNING, app, id, className, method, text, null);
	}
}
