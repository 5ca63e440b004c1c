/*
 * Formatter that leaves most values as given: decorate, wrapWithTag and wrapWithQuote return their
 * argument, while wrapWithLink and wrapWithMark append the value between two literal pieces. The
 * static block runs once at load and builds two labels, the empty-value text, two language codes
 * and one replacement pair through prepare and decrypt. formatPageRef combines the accessor's
 * value with those labels, renderWithPatterns applies the replacement pair and then selects by
 * language, and emptyValue hands back the prepared text.
 */
package cat.dcs.sis.format;

import cat.dcs.sis.core.text.WordNormalizer;
import cat.dcs.sis.utils.TextUtil;
import cat.dcs.sis.utils.holder.ValueAccessor;

/**
 * A formatter is responsible to provide formatting of values; this one leaves most values unchanged.
 * 
 */
public class PlainFormatter implements Formatter {
    private static final String blank = "";
    private static final String firstLabel;
    private static final String secondLabel;
    private static final String[] replacements;
    private static final String[] targets;
    private static final String emptyText;
    private static String[] languageCodes;

    static {
        String[] values = new String[2];
        firstLabel = decrypt(prepare(""));
        emptyText = decrypt(prepare(""));
        secondLabel = decrypt(prepare(""));
        values[0] = decrypt(prepare(""));
        values[1] = decrypt(prepare(""));
        languageCodes = values;
        replacements = new String[] { decrypt(prepare("")) };
        // Paired index for index with replacements, so both arrays must keep the same length.
        targets = new String[] { "" };
    }

    public PlainFormatter() {

    }

    @Override
    public String decorate(String str) {
        return str;
    }

    @Override
    public String wrapWithTag(String value) {
        return value;
    }

    @Override
    public String wrapWithLink(String value) {
        // A new buffer is built on every call. A null value is appended by StringBuffer as the
        // text "null".
        StringBuffer sb = new StringBuffer();
        sb.append("");
        sb.append(value);
        sb.append("");
        return sb.toString();
    }

    @Override
    public String wrapWithQuote(String value) {
        return value;
    }

    @Override
    public String wrapWithMark(String value) {
        StringBuffer sb = new StringBuffer();
        sb.append("");
        sb.append(value);
        sb.append("");
        return sb.toString();
    }

    @Override
    public String formatPageRef(ValueAccessor vAccessor, int pages) {
        StringBuffer pagesBuffer = new StringBuffer();
        // getValue is called only when pages is positive, so vAccessor must then be non-null. For
        // pages 2 and value "A", the result is " A " + firstLabel + " " + secondLabel + " 2 ".
        if (pages > 0) {
            pagesBuffer.append(" ");
            pagesBuffer.append(vAccessor.getValue());
            pagesBuffer.append(" ");
            pagesBuffer.append(firstLabel);
            pagesBuffer.append(" ");
            pagesBuffer.append(secondLabel);
            pagesBuffer.append(" ");
            pagesBuffer.append(pages);
            pagesBuffer.append(" ");
        }
        return pagesBuffer.toString();
    }

    @Override
    public String renderWithPatterns(String str, String lang) {
        WordNormalizer wn = new WordNormalizer();
        for (int k = 0; k < replacements.length; k++) {
            // Only non-null, non-blank replacements are applied; blank entries leave str
            // untouched.
            if (replacements[k] != null && replacements[k].trim().length() != 0) {
                str = TextUtil.replaceAll(str, targets[k], replacements[k]);
            }
        }
        StringBuffer sb = new StringBuffer();
        // languageCodes[1] sends the text through WordNormalizer and languageCodes[0] keeps it as
        // replaced. Any other lang, including null, yields an empty string.
        if (languageCodes[1].equalsIgnoreCase(lang)) {
            sb.append(wn.normalize(lang, str));
        } else if (languageCodes[0].equalsIgnoreCase(lang)) {
            sb.append(str);
        }
        return sb.toString();
    }

    @Override
    public String emptyValue() {
        // Returns the text built in the static block rather than a literal.
        return emptyText;
    }

    // First step of decoding an obfuscated string: single characters get an extra mask.
    private static char[] prepare(String str) {
        char[] chars = str.toCharArray();
        if (chars.length == 1) {
            // Combined with decrypt's first mask of 33, a single character ends up XORed with 12
            // in total.
            chars[0] ^= 0x2d;
        }
        return chars;
    }

    // Decodes an obfuscated string with a repeating five-value XOR mask.
    private static String decrypt(char[] chars) {
        for (int index = 0; index < chars.length; index++) {
            int mask;
            // The masks cycle 33, 20, 39, 23, 45, so positions 0 and 5 share mask 33.
            switch (index % 5) {
                case 0:
                    mask = 33;
                    break;
                case 1:
                    mask = 20;
                    break;
                case 2:
                    mask = 39;
                    break;
                case 3:
                    mask = 23;
                    break;
                default:
                    mask = 45;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        // intern returns the pooled instance, so equal results share one String object.
        return new String(chars).intern();
    }
}
