package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.beans.period.Period;

/**
 * The latest version of the matching records (records matched by several criteria) within the period.
 */
public class LatestMultiStatement extends SearchStatement {

    public LatestMultiStatement(Period period) {
        super(true, " AND r.version = (SELECT MAX(v.version) FROM search_records v WHERE v.record_key = r.record_key)", "r.record_key", period);
    }
}
