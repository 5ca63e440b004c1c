package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.beans.period.Period;

/**
 * The latest version of all records, within the period.
 */
public class CriteriaLatestPeriodStatement extends SearchStatement {

    public CriteriaLatestPeriodStatement(Period period) {
        super(false, " AND r.version = (SELECT MAX(v.version) FROM search_records v WHERE v.record_key = r.record_key)", "r.record_key", period);
    }
}
