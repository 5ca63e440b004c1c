package cat.cis.tuf.common.source;

import cat.cis.tuf.common.logging.LogContext;

/**
 * The log id of the code running in the current thread.
 */
public class SourceCode {

	public static int get() {
		return LogContext.current();
	}
}
