/*
 * Selects all search records published in the period, ignoring saved matches, ordered by record
 * key.
 */
package cat.dcs.sis.data.sql.statements;

import cat.dcs.sis.beans.period.Period;

/**
 * All records, within the period.
 */
public class CriteriaFilteredPeriodStatement extends SearchStatement {

    public CriteriaFilteredPeriodStatement(Period period) {
        super(false, "", "r.record_key", period);
    }
}
