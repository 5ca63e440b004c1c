package cat.dcs.sis.lang.translit;

/**
 * Gives the transliterator of a language; one serves every language.
 */
public class TransliteratorFactory {

    public static Transliterator getTransliterator(String language) {
        return new Transliterator();
    }
}
