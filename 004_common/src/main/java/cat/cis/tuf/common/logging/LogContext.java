package cat.cis.tuf.common.logging;

/**
 * The log id of the current thread: every entry a thread writes carries the same number.
 */
public class LogContext {

	private static int next = 0;

	private static ThreadLocal current = new ThreadLocal() {
		protected Object initialValue() {
			synchronized (LogContext.class) {
				return new Integer(++next);
			}
		}
	};

	public static int current() {
		return ((Integer) current.get()).intValue();
	}
}
