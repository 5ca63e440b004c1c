package cat.cis.tuf.timing;

/**
 * Class implementing this interface return the current time.
 */
public interface TimeSource {

    /**
     * Return the current time.
     *
     * @return the current time in milliseconds.
     */
    long now();
}
