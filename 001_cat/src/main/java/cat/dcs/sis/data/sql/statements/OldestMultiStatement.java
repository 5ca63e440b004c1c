package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.beans.period.Period;

/**
 * The matching records, oldest first (records matched by several criteria) within the period.
 */
public class OldestMultiStatement extends SearchStatement {

    public OldestMultiStatement(Period period) {
        super(true, "", "r.published_on, r.record_key", period);
    }
}
