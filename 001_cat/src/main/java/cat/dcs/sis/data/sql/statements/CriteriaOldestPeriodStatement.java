package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.beans.period.Period;

/**
 * All records, oldest first, within the period.
 */
public class CriteriaOldestPeriodStatement extends SearchStatement {

    public CriteriaOldestPeriodStatement(Period period) {
        super(false, "", "r.published_on, r.record_key", period);
    }
}
