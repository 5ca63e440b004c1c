/*
 * Formats result values for one application by wrapping them in configured markup, adding session
 * decoration and applying language-specific rendering. The static block runs once at class load
 * and fills the label fields and the twelve-entry markup table through prepare and decrypt, so
 * every instance shares that state. Each wrap method reads the same settings property and adds
 * markup only when it equals markup[3]; otherwise the value comes back unchanged. decorate
 * consults the business registry matcher and the session decoration, while renderWithPatterns
 * applies replacement pairs and then chooses by language code.
 */
package cat.dcs.sis.format;

import cat.dcs.sis.core.text.WordNormalizer;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.utils.TextUtil;
import cat.dcs.sis.utils.holder.ValueAccessor;

/**
 * A formatter is responsible to provide formatting such as wrapping values with configured markup.
 * 
 */
public class BusinessFormatter implements Formatter {
    private static final String   markupValue;
    private static final String   secondaryLabel;
    private static final String   primaryLabel;
    private static final String   pagesLabel;
    private static final String[] replacements;
    private static final String[] targets;
    private static final String   matchValue;
    /**
     * Entries are used by position: 1 and 5 name the settings group and key, 3 is the value that
     * turns wrapping on, 4 closes every wrap, 8 and 9 are language codes, and the rest open or
     * split the four wrap styles.
     */
    private static String[]       markup;

    static {
        String[] values = new String[12];
        primaryLabel = decrypt(prepare(""));
        matchValue = decrypt(prepare(""));
        secondaryLabel = decrypt(prepare(""));
        pagesLabel = decrypt(prepare(""));
        values[0] = decrypt(prepare(""));
        values[1] = decrypt(prepare(""));
        values[2] = decrypt(prepare(""));
        values[3] = decrypt(prepare(""));
        values[4] = decrypt(prepare(""));
        values[5] = decrypt(prepare(""));
        values[6] = decrypt(prepare(""));
        values[7] = decrypt(prepare(""));
        values[8] = decrypt(prepare(""));
        values[9] = decrypt(prepare(""));
        values[10] = decrypt(prepare(""));
        values[11] = decrypt(prepare(""));
        markup = values;
        // Fetched once here and placed between the middle and closing pieces of every wrapped
        // value.
        markupValue = cat.dcs.sis.utils.markup.MarkupConfig.getValue();
        replacements = new String[] { decrypt(prepare("")) };
        // Paired index for index with replacements in renderWithPatterns, so both arrays must keep
        // the same length.
        targets = new String[] { "" };
    }

    public BusinessFormatter() {
    }

    @Override
    public String decorate(String str) {
        // The matcher result picks the rule: for a non-matching string, the session decoration is
        // prepended to the trimmed string only when both are non-blank, so a null or blank str or
        // decoration leaves str unchanged.
        boolean matches = cat.dcs.sis.business.registry.BusinessRegistry.getInstance().getMatcher().matches(str);
        if (!matches) {
            String decoration = cat.dcs.sis.utils.session.Session.getInstance().getDecoration();
            if (decoration != null && decoration.trim().length() > 0 && str != null && str.trim().length() > 0) {
                str = decoration + "" + str.trim();
            }
        } else if (matchValue.equalsIgnoreCase(str)) {
            str = str.trim() + cat.dcs.sis.utils.session.Session.getInstance().getDecoration();
        }
        return str;
    }

    @Override
    public String wrapWithTag(String value) {
        // With the switch on, "x" becomes markup[10] + "x" + markup[6] + markupValue + markup[4].
        String p = Settings.getInstance().getProperties(markup[1]).getProperty(markup[5]);
        if (markup[3].equals(p)) {
            value = markup[10] + value + markup[6] + markupValue + markup[4];
        }
        return value;
    }

    @Override
    public String wrapWithLink(String value) {
        String p = Settings.getInstance().getProperties(markup[1]).getProperty(markup[5]);
        if (markup[3].equals(p)) {
            // Uses the same switch as wrapWithTag, with markup[2] as the opening and markup[0] as
            // the middle piece.
            value = markup[2] + value + markup[0] + markupValue + markup[4];
        }
        return value;
    }

    @Override
    public String wrapWithQuote(String value) {
        String p = Settings.getInstance().getProperties(markup[1]).getProperty(markup[5]);
        if (markup[3].equals(p)) {
            // Differs from wrapWithTag only in its opening piece, markup[7].
            value = markup[7] + value + markup[6] + markupValue + markup[4];
        }
        return value;
    }

    @Override
    public String wrapWithMark(String value) {
        String p = Settings.getInstance().getProperties(markup[1]).getProperty(markup[5]);
        if (markup[3].equals(p)) {
            // Shares markup[0] as its middle piece with wrapWithLink and differs only in its
            // opening, markup[11].
            value = markup[11] + value + markup[0] + markupValue + markup[4];
        }
        return value;
    }

    @Override
    public String formatPageRef(ValueAccessor vAccessor, 
            int pages) {
        // vAccessor is not read. For pages 3 the result is " " + pagesLabel + " 3 ", and zero or
        // negative pages give an empty string.
        StringBuffer pagesBuffer = new StringBuffer();
        if (pages > 0) {
            pagesBuffer.append(" ");
            pagesBuffer.append(pagesLabel);
            pagesBuffer.append(" ");
            pagesBuffer.append(pages);
            pagesBuffer.append(" ");
        }
        return pagesBuffer.toString();
    }

    @Override
    public String renderWithPatterns(String str, String lang) {
        WordNormalizer wn = new WordNormalizer();
        for (int i = 0; i < replacements.length; i++) {
            // Only non-null, non-blank replacements are applied; blank entries leave str
            // untouched.
            if (replacements[i] != null && replacements[i].trim().length() != 0) {
                str = TextUtil.replaceAll(str, targets[i], replacements[i]);
            }
        }
        StringBuffer sb = new StringBuffer();
        // markup[8] sends the text through WordNormalizer and markup[9] keeps it as replaced. Any
        // other lang, including null, yields an empty string.
        if (markup[8].equalsIgnoreCase(lang)) {
            sb.append(wn.normalize(lang, str));
        } else if (markup[9].equalsIgnoreCase(lang)) {
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * @return empty string
     */
    @Override
    public String emptyValue() {
        return "";
    }

    // First step of decoding an obfuscated string: single characters get an extra mask.
    private static char[] prepare(String str) {
        // toCharArray gives a fresh array, which decrypt then overwrites in place.
        char[] chars = str.toCharArray();
        if (chars.length == 1) {
            // Combined with decrypt's first mask of 120, a single character ends up XORed with 127
            // in total.
            chars[0] ^= 7;
        }
        return chars;
    }

    // Decodes an obfuscated string with a repeating five-value XOR mask.
    private static String decrypt(char[] chars) {
        for (int index = 0; index < chars.length; index++) {
            int mask;
            // The masks cycle 120, 24, 90, 43, 7, so positions 0 and 5 share mask 120.
            switch (index % 5) {
                case 0:
                    mask = 120;
                    break;
                case 1:
                    mask = 24;
                    break;
                case 2:
                    mask = 90;
                    break;
                case 3:
                    mask = 43;
                    break;
                default:
                    mask = 7;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        // intern returns the pooled instance, so equal results share one String object.
        return new String(chars).intern();
    }
}
