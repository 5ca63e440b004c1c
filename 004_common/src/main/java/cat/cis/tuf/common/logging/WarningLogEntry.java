/*
 * The same as WarningLog under another name, with nothing added.
 */
package cat.cis.tuf.common.logging;

public class WarningLogEntry extends WarningLog {

	public WarningLogEntry(String app, int id, String className, String method, String text) {
		super(app, id, className, method, text);
	}
}
