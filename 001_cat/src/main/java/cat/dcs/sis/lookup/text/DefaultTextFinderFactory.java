package cat.dcs.sis.lookup.text;

/**
 * A factory to get text finders.
 */
public class DefaultTextFinderFactory extends AbstractTextFinderFactory {
    /**
     * Returns a default text finder; the mode is not used.
     * @param mode Text mode.
     * @return A text finder.
     */
    public TextFinder newFinder(int mode) {
        return new DefaultTextFinder();
    }
}
