/*
 * Orders all records by publication date ascending, with record key breaking ties; nothing is
 * bound.
 */
package cat.dcs.sis.data.sql.statements;

/**
 * All records, oldest first.
 */
public class CriteriaOldestStatement extends SearchStatement {

    public CriteriaOldestStatement() {
        super(false, "", "r.published_on, r.record_key", null);
    }
}
