package cat.cis.tuf.common.logging;

/**
 * How a stack trace is written: DEFAULT writes all its frames.
 */
public class StackTraceFormat {

	public static final StackTraceFormat DEFAULT = new StackTraceFormat();

	private StackTraceFormat() {
	}
}
