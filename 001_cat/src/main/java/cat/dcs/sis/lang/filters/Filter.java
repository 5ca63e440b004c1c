/*
 * Strips a fixed set of characters from texts, and returns the text unchanged when the removal
 * yields null.
 */
package cat.dcs.sis.lang.filters;

import cat.dcs.sis.utils.TextUtil;

/**
 * Takes given characters out of a text.
 */
public class Filter {
    private String chars;

    public Filter(String chars) {
        this.chars = chars;
    }

    public String apply(String text) {
        String filtered = TextUtil.removeChars(text, chars);
        return filtered == null ? text : filtered;
    }
}
