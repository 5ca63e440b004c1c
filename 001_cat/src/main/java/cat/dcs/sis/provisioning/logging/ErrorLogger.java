/*
 * Records a provisioning failure as an ErrorLogEntry built from the request id, class, method and
 * exception text.
 */
package cat.dcs.sis.provisioning.logging;

import cat.cis.tuf.common.logging.ErrorLogEntry;

/**
 * Logs the failures of account provisioning.
 */
public class ErrorLogger {

	public void log(int requestId, String className, String method, Exception e) {
		new ErrorLogEntry(className, requestId, className, method, e.toString());
	}
}
