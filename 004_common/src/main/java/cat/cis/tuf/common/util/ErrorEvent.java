package cat.cis.tuf.common.util;

import cat.cis.tuf.common.logging.LogEntry;

import java.util.logging.Level;

/**
 * An error written to the log when it is created.
 */
public class ErrorEvent extends LogEntry {

	public ErrorEvent(String app, int id, String text) {
		super(Level.SEVERE, app, id, null, null, text, null);
	}
}
