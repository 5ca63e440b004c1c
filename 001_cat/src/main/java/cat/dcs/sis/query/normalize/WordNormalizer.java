package cat.dcs.sis.query.normalize;

/**
 * Brings a word to its singular form: "bodies" to "body", "boxes" to "box", "engines" to "engine";
 * words of three letters or less and words ending in "ss", "us" or "is" stay as they are.
 */
public class WordNormalizer {

    public String normalize(String word) {
        if (word == null || word.length() <= 3) {
            return word;
        }
        String lower = word.toLowerCase();
        int n = word.length();
        if (lower.endsWith("ies") && n > 4) {
            return word.substring(0, n - 3) + (Character.isUpperCase(word.charAt(n - 1)) ? "Y" : "y");
        }
        if (lower.endsWith("sses") || lower.endsWith("xes") || lower.endsWith("zzes")
                || lower.endsWith("ches") || lower.endsWith("shes")) {
            return word.substring(0, n - 2);
        }
        if (lower.endsWith("s") && !lower.endsWith("ss") && !lower.endsWith("us") && !lower.endsWith("is")) {
            return word.substring(0, n - 1);
        }
        return word;
    }
}
