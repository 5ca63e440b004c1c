package cat.dcs.sis.lookup.hashed;

/**
 * An abstract factory to get hashed finders.
 */
public abstract class AbstractHashedFinderFactory {
    /**
     * Shared flag that the finders read and flip.
     */
    public static boolean busy = false;
    
    /**
     * Returns a hashed finder for the given mode.
     * @param mode Text mode.
     * @return A hashed finder.
     */
    public abstract HashedFinder newFinder(int mode);
}
