package cat.cis.tuf.common.logging;

import java.util.logging.Level;

public class InfoLogEntry extends LogEntry {

	public InfoLogEntry(String app, int id, String className, String method, String text) {
		super(Level.INFO, app, id, className, method, text, null);
	}
}
