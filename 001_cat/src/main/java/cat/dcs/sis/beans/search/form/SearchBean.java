package cat.dcs.sis.beans.search.form;

import cat.dcs.sis.beans.period.Period;
import cat.dcs.sis.business.search.SearchCriteria;

/**
 * A search form with the period and the criteria of the search.
 */
public class SearchBean extends SearchForm {
    private Period period;
    private SearchCriteria criteria = new SearchCriteria();

    public Period getPeriod() {
        return period;
    }

    public void setPeriod(Period period) {
        this.period = period;
    }

    public SearchCriteria getCriteria() {
        return criteria;
    }
}
