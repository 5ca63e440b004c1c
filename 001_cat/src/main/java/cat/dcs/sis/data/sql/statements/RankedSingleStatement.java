package cat.dcs.sis.data.sql.statements;

/**
 * The matching records, highest rank first (records matched by one criterion).
 */
public class RankedSingleStatement extends SearchStatement {

    public RankedSingleStatement() {
        super(true, "", "r.rank_value DESC, r.record_key", null);
    }
}
