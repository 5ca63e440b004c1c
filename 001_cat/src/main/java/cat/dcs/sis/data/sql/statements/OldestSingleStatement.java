package cat.dcs.sis.data.sql.statements;

/**
 * The matching records, oldest first (records matched by one criterion).
 */
public class OldestSingleStatement extends SearchStatement {

    public OldestSingleStatement() {
        super(true, "", "r.published_on, r.record_key", null);
    }
}
