package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.beans.period.Period;

/**
 * The matching records within the period, highest rank first.
 */
public class RankedPeriodStatement extends SearchStatement {

    public RankedPeriodStatement(Period period) {
        super(true, "", "r.rank_value DESC, r.record_key", period);
    }
}
