package cat.dcs.sis.business.search;

import cat.dcs.sis.beans.limit.SearchLimit;
import cat.dcs.sis.utils.ReversibleListIterator;

import java.util.Vector;

/**
 * The criteria of a search: its limits and the options chosen.
 */
public class SearchCriteria {
    private Vector limits = new Vector();
    private Vector options = new Vector();

    public void setLimit(SearchLimit limit) {
        limits.addElement(limit);
    }

    public ReversibleListIterator getLimits() {
        return new ReversibleListIterator(limits);
    }

    /**
     * @return the number of limits
     */
    public int getCount() {
        return limits.size();
    }

    public void addOption(int option) {
        options.addElement(new Integer(option));
    }

    public boolean hasOption(int option) {
        return options.contains(new Integer(option));
    }
}
