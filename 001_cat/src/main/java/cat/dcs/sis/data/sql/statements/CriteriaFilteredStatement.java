/*
 * Selects every search record unfiltered, ordered by record key; nothing is bound.
 */
package cat.dcs.sis.data.sql.statements;

/**
 * All records.
 */
public class CriteriaFilteredStatement extends SearchStatement {

    public CriteriaFilteredStatement() {
        super(false, "", "r.record_key", null);
    }
}
