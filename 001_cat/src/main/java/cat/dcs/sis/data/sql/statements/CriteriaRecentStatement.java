/*
 * Orders all records by publication date descending, with record key breaking ties among equal
 * dates.
 */
package cat.dcs.sis.data.sql.statements;

/**
 * All records, newest first.
 */
public class CriteriaRecentStatement extends SearchStatement {

    public CriteriaRecentStatement() {
        super(false, "", "r.published_on DESC, r.record_key", null);
    }
}
