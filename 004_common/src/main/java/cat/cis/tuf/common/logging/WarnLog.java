/*
 * Another name for WarningLog that passes every argument through unchanged.
 */
package cat.cis.tuf.common.logging;

public class WarnLog extends WarningLog {

	public WarnLog(String app, int id, String className, String method, String text) {
		super(app, id, className, method, text);
	}
}
