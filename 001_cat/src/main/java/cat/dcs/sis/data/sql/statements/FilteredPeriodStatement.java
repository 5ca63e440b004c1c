package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.beans.period.Period;

/**
 * The matching records within the period.
 */
public class FilteredPeriodStatement extends SearchStatement {

    public FilteredPeriodStatement(Period period) {
        super(true, "", "r.record_key", period);
    }
}
