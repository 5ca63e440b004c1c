package cat.dcs.sis.business.hyphen;

/**
 * Finds hyphenated words (two words joined by a hyphen) in a text.
 */
public class Hyphenator {
    private String text;

    public Hyphenator() {
    }

    public Hyphenator(String text) {
        this.text = text;
    }

    /**
     * Does the phrase hold a hyphenated word? Such a phrase is searched as written.
     */
    public boolean isBioPhrase(String phrase) {
        return new Hyphenator(phrase).isHyphenationForm();
    }

    /**
     * @return the text with the blanks around its hyphens taken out
     */
    public String getEditedText() {
        return text == null ? null : text.trim().replaceAll("\\s*-\\s*", "-");
    }

    public String hyphenate() {
        return getEditedText();
    }

    public boolean isHyphenationForm() {
        return needsHyphenation(getEditedText());
    }

    /**
     * Does the text join two words with a hyphen?
     */
    public boolean needsHyphenation(String word) {
        return word != null && word.matches("(?s).*[\\p{L}\\p{N}]-[\\p{L}\\p{N}].*");
    }
}
