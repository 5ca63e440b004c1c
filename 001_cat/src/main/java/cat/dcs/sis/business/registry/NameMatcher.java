/*
 * Tells whether a name, trimmed of surrounding blanks, is a key of the given properties; a null
 * name never matches.
 */
package cat.dcs.sis.business.registry;

import java.util.Properties;

/**
 * Tells whether a name is registered.
 */
public class NameMatcher {
    private Properties names;

    public NameMatcher(Properties names) {
        this.names = names;
    }

    public boolean matches(String name) {
        return name != null && names.containsKey(name.trim());
    }
}
