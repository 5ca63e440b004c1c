package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.beans.period.Period;

/**
 * All records, highest rank first, within the period.
 */
public class CriteriaRankedPeriodStatement extends SearchStatement {

    public CriteriaRankedPeriodStatement(Period period) {
        super(false, "", "r.rank_value DESC, r.record_key", period);
    }
}
