package cat.dcs.sis.data.sql.statements;

/**
 * All records, highest rank first.
 */
public class CriteriaRankedStatement extends SearchStatement {

    public CriteriaRankedStatement() {
        super(false, "", "r.rank_value DESC, r.record_key", null);
    }
}
