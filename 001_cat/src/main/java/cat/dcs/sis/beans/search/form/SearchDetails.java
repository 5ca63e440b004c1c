package cat.dcs.sis.beans.search.form;

import cat.dcs.sis.beans.query.phrase.TermPair;

/**
 * The detail fields of a search form.
 */
public class SearchDetails {
    private TermPair keywords = new TermPair();

    public TermPair getKeywords() {
        return keywords;
    }
}
