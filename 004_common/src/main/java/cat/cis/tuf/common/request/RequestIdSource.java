package cat.cis.tuf.common.request;

/**
 * Numbers the requests for the log.
 */
public class RequestIdSource {

	private static int last = 0;

	public static synchronized int nextId() {
		return ++last;
	}
}
