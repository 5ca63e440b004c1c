/*
 * Writes a SEVERE entry with no cause, as ErrorLog's five-argument form does.
 */
package cat.cis.tuf.common.logging;

public class ErrorLogEntry extends ErrorLog {

	public ErrorLogEntry(String app, int id, String className, String method, String text) {
		super(app, id, className, method, text);
	}
}
