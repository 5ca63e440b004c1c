package cat.dcs.sis.query.text;

import cat.dcs.sis.query.normalize.WordNormalizer;

/**
 * Brings a word to its singular form, as WordNormalizer does.
 */
public class WordTransformer extends WordNormalizer {

    public String transform(String word) {
        return normalize(word);
    }
}
