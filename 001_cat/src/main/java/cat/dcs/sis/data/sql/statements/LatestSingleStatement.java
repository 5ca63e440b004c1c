package cat.dcs.sis.data.sql.statements;

/**
 * The latest version of the matching records (records matched by one criterion).
 */
public class LatestSingleStatement extends SearchStatement {

    public LatestSingleStatement() {
        super(true, " AND r.version = (SELECT MAX(v.version) FROM search_records v WHERE v.record_key = r.record_key)", "r.record_key", null);
    }
}
