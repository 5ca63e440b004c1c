/*
 * Transliterates a text with the converter for its language and splits it on whitespace. It
 * applies the inherited single-word normalize to each token and joins the results with single
 * spaces.
 */
package cat.dcs.sis.core.text;

import cat.dcs.sis.lang.translit.TransliteratorFactory;

import java.util.StringTokenizer;

/**
 * Brings each word of a text in a language to its plain singular form.
 */
public class WordNormalizer extends cat.dcs.sis.query.normalize.WordNormalizer {

    public String normalize(String language, String text) {
        // A null text gives null, while whitespace-only text gives "", since no token is appended.
        if (text == null) {
            return null;
        }
        // StringTokenizer's default delimiters are space, tab, newline, carriage return and form
        // feed, so runs of them collapse into one separator.
        StringTokenizer st = new StringTokenizer(TransliteratorFactory.getTransliterator(language).transliterate(text));
        StringBuffer sb = new StringBuffer();
        while (st.hasMoreTokens()) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(normalize(st.nextToken()));
        }
        return sb.toString();
    }
}
