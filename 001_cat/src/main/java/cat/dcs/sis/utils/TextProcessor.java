/*
 * Builds one TermHighlighter from a query string or Vector at construction, then passes each text
 * on to it: process returns its highlightText result and check returns its containsTerm result.
 */
package cat.dcs.sis.utils;

import cat.cis.sis.format.TermHighlighter;

import java.util.Vector;

public class TextProcessor {
    /**
     * Set only by the constructors and never reassigned, so every process and check call works
     * against the same query.
     */
    private TermHighlighter matcher;

    public TextProcessor(String query) {
        matcher = new TermHighlighter(query);
    }


    public TextProcessor(Vector query) {
        matcher = new TermHighlighter(query);
    }

    public String process(String text) {
        return matcher.highlightText(text);
    }

    public boolean check(String text) {
        return matcher.containsTerm(text);
    }

}
