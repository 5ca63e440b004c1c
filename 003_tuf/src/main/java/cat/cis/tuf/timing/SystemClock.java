package cat.cis.tuf.timing;

/**
 * Default TimeSource using the system clock.
 */
public class SystemClock implements TimeSource {
    public long now() {
        return System.currentTimeMillis();
    }
}
