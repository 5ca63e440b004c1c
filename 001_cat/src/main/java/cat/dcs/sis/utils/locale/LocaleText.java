package cat.dcs.sis.utils.locale;

import cat.dcs.sis.utils.text.DescriptionLookup;

/**
 * The text of a code in a locale: its description.
 */
public class LocaleText {

    public static String translate(String locale, String code) {
        return DescriptionLookup.getDescription(locale, code);
    }
}
