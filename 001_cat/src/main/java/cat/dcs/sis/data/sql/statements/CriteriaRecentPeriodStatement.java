package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.beans.period.Period;

/**
 * All records, newest first, within the period.
 */
public class CriteriaRecentPeriodStatement extends SearchStatement {

    public CriteriaRecentPeriodStatement(Period period) {
        super(false, "", "r.published_on DESC, r.record_key", period);
    }
}
