package cat.dcs.sis.lang.filters;

/**
 * Gives the filter that takes the given characters out of a text.
 */
public class FilterFactory {

    public static Filter get(String chars) {
        return new Filter(chars);
    }
}
