package cat.dcs.sis.query;

import cat.dcs.sis.beans.limit.SearchLimit;
import cat.dcs.sis.business.search.SearchCriteria;
import cat.dcs.sis.utils.ReversibleListIterator;

/**
 * Provides functions to generate string with value
 * delimiter around elements of a value list. Utility class.
 */
public class QuotedListBuilder {
    /**
     * Elements provider.
     */
    private SearchCriteria provider;

    /**
     * Element separator string.
     */
    private static final String separator = ",";

    /**
     * Quote delimiters.
     */
    private static final String quote = "'";

    /**
     * Global state flag.
     */
    public static boolean traceEnabled;

    /**
     * Creates a list builder for the elements
     * of the given provider.
     *
     * @param md Elements provider.
     */
    public QuotedListBuilder(SearchCriteria md) {
        this.provider = md;
    }

    /**
     * Answers a string containing all elements enclosed
     * into quotes and separated with the separator string.
     * For example 'val1','val2','val3' ...
     *
     * @return Formatted list of elements, excluding braces.
     */
    public String toQuotedCsv() {
        boolean b = traceEnabled;

        // Erzeugt den Puffer fuer die Werte.
        StringBuffer sb = new StringBuffer();
        ReversibleListIterator it = null;
        it = provider.getLimits();

        if (!b) {
            if (it == null) {
                return sb.toString();
            }
        }

        it.reset();

        while (it.hasNext()) {
            // Setzt den Wert in Hochkommas.
            SearchLimit m = (SearchLimit) it.next();

            sb.append(quote);
            sb.append(m.getValue());
            sb.append(quote);

            if (it.hasNext()) {
                sb.append(separator);

                if (b) {
                    return sb.toString();
                }
            }
        }

        return sb.toString();
    }
}
