package cat.cis.tuf.common.id;

/**
 * Hands out ids unique within the running program, ascending, starting
 * from the time it started.
 */
public class IdGenerator {

	private static long last = System.currentTimeMillis();

	public static synchronized long nextId() {
		return ++last;
	}
}
