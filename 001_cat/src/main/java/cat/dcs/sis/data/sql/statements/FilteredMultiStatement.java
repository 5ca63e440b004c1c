package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.beans.period.Period;

/**
 * The matching records (records matched by several criteria) within the period.
 */
public class FilteredMultiStatement extends SearchStatement {

    public FilteredMultiStatement(Period period) {
        super(true, "", "r.record_key", period);
    }
}
