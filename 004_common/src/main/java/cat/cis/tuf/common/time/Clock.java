package cat.cis.tuf.common.time;

/**
 * The time in seconds.
 */
public class Clock {

	public static int now() {
		return (int) (System.currentTimeMillis() / 1000);
	}
}
