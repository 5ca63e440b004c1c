package cat.dcs.sis.lang.translit;

import java.text.Normalizer;

/**
 * Writes a text without its accents and other marks.
 */
public class Transliterator {

    public String transliterate(String text) {
        if (text == null) {
            return null;
        }
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
