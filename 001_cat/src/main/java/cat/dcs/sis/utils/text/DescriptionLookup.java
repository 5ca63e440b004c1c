package cat.dcs.sis.utils.text;

import cat.cis.sis.PData.DbInteractor;

import java.util.Vector;

/**
 * The description of a code in a language (table code_descriptions).
 */
public class DescriptionLookup extends DbInteractor {

    /**
     * @return the description, null if there is none
     * @throws IllegalStateException if the database cannot be read
     */
    public static String getDescription(String language, String code) {
        Vector values;
        try {
            values = new DescriptionLookup().query("getDescription",
                    "SELECT description FROM code_descriptions WHERE language = ? AND code = ?", new Object[] {language, code});
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
        return values.isEmpty() ? null : (String) values.elementAt(0);
    }
}
