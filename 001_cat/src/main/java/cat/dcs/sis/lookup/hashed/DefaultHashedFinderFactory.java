package cat.dcs.sis.lookup.hashed;

/**
 * A factory to create default hashed finders.
 *
 */
public class DefaultHashedFinderFactory extends AbstractHashedFinderFactory {
    /**
     * Create a default hashed finder.
     *
     * @return A DefaultHashedFinder instance.
     *
     * @see DefaultHashedFinder.
     */
    public HashedFinder newFinder(int mode) {
        return new DefaultHashedFinder();
    }
}
