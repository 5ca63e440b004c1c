/*
 * Writes an INFO entry at construction with no cause, as EventLog does.
 */
package cat.cis.tuf.common.logging;

public class InfoLogEntry extends EventLog {

	public InfoLogEntry(String app, int id, String className, String method, String text) {
		super(app, id, className, method, text);
	}
}
