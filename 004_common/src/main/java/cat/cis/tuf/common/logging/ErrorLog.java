/*
 * Writes a SEVERE-level log entry at construction, taking either no cause, a Throwable cause or
 * extra detail text.
 */
package cat.cis.tuf.common.logging;

import java.util.logging.Level;

public class ErrorLog extends LogEntry {

	public ErrorLog(String app, int id, String className, String method, String text) {
		super(Level.SEVERE, app, id, className, method, text, null);
	}

	public ErrorLog(String app, int id, String className, String method, String text, Throwable cause) {
		super(Level.SEVERE, app, id, className, method, text, cause);
	}

	/**
	 * The detail follows one space: text "open failed" with detail "x.txt" logs "open failed
	 * x.txt", and a null detail appends "null".
	 */
	public ErrorLog(String app, int id, String className, String method, String text, String detail) {
		super(Level.SEVERE, app, id, className, method, text + " " + detail, null);
	}
}
