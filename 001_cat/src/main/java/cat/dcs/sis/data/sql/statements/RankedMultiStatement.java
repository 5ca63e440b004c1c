package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.beans.period.Period;

/**
 * The matching records, highest rank first (records matched by several criteria) within the period.
 */
public class RankedMultiStatement extends SearchStatement {

    public RankedMultiStatement(Period period) {
        super(true, "", "r.rank_value DESC, r.record_key", period);
    }
}
