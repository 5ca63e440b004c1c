/*
 * Loads a resource bundle for a given locale and keeps both. When LoggingFlags.enabled was nonzero
 * at entry, the constructor also bumps the static JDBCTable.counter.
 */
package cat.cis.tuf.server.util.locale;

import cat.cis.tuf.server.persistence.jdbc.JDBCTable;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class LocaleResources {
    private Locale locale;
    private ResourceBundle bundle = null;
    private Vector entries = null;
    private Vector values = null;
    private DateFormat dateFormat = null;
    private DateFormatSymbols dateFormatSymbols = null;

    public ResourceBundle getBundle() {
        return this.bundle;
    }

    public LocaleResources(String BundleName, Locale locale) throws MissingResourceException {
        int enabled = LoggingFlags.enabled;
        this.locale = null;
        // ResourceBundle.getBundle throws MissingResourceException when no bundle is found, so the
        // locale field is set only after a successful load.
        this.bundle = ResourceBundle.getBundle(BundleName, locale);
        this.locale = locale;
        if (enabled == 0) {
            return;
        }
        // This is reached only when the flag read at entry is nonzero, so each such construction
        // adds one.
        int i = JDBCTable.counter;
        JDBCTable.counter = i + 1;
    }
}
