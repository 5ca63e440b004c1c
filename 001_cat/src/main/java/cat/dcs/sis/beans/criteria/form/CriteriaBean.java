package cat.dcs.sis.beans.criteria.form;

import cat.dcs.sis.beans.period.Period;

/**
 * The criteria of a list search: the period searched and the search mode.
 */
public class CriteriaBean {
    private Period period;
    private int mode;

    public Period getPeriod() {
        return period;
    }

    public void setPeriod(Period period) {
        this.period = period;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
