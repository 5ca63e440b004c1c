package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.beans.period.Period;

/**
 * The matching records within the period, newest first.
 */
public class PeriodStatement extends SearchStatement {

    public PeriodStatement(Period period) {
        super(true, "", "r.published_on DESC, r.record_key", period);
    }
}
