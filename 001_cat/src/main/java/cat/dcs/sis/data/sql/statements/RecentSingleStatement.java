package cat.dcs.sis.data.sql.statements;

/**
 * The matching records, newest first (records matched by one criterion).
 */
public class RecentSingleStatement extends SearchStatement {

    public RecentSingleStatement() {
        super(true, "", "r.published_on DESC, r.record_key", null);
    }
}
