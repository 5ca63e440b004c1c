package cat.dcs.sis.beans.query.phrase;

/**
 * A search for two terms.
 */
public class DoubleTerm {
    private TermPair terms = new TermPair();

    public TermPair getTerms() {
        return terms;
    }
}
