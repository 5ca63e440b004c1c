/*
 * Keeps only the highest version of each record key, with no owner or period filter, ordered by
 * key.
 */
package cat.dcs.sis.data.sql.statements;

/**
 * The latest version of all records.
 */
public class CriteriaLatestStatement extends SearchStatement {

    public CriteriaLatestStatement() {
        super(false, " AND r.version = (SELECT MAX(v.version) FROM search_records v WHERE v.record_key = r.record_key)", "r.record_key", null);
    }
}
