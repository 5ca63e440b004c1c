package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.beans.period.Period;

/**
 * The matching records, newest first (records matched by several criteria) within the period.
 */
public class RecentMultiStatement extends SearchStatement {

    public RecentMultiStatement(Period period) {
        super(true, "", "r.published_on DESC, r.record_key", period);
    }
}
