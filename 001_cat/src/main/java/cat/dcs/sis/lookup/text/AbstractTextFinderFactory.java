package cat.dcs.sis.lookup.text;

/**
 * An abstract factory to get text finders.
 */
public abstract class AbstractTextFinderFactory {
    /**
     * Shared flag that the finders read and flip.
     */
    public static boolean busy = false;
    
    /**
     * Returns a text finder for the given mode.
     * @param mode Text mode.
     * @return A text finder.
     */
    public abstract TextFinder newFinder(int mode);
}
