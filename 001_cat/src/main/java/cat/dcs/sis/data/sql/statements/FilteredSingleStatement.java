package cat.dcs.sis.data.sql.statements;

/**
 * The matching records (records matched by one criterion).
 */
public class FilteredSingleStatement extends SearchStatement {

    public FilteredSingleStatement() {
        super(true, "", "r.record_key", null);
    }
}
