package cat.cis.tuf.server.util.resources;

import cat.cis.tuf.server.util.locale.LocaleResources;

import java.util.Locale;

/**
 * Loads the resource bundle of the given base name for a locale (from the class path); the
 * bundle is found by LocaleResources and read with getBundle().
 */
public class BundleLoader extends LocaleResources {

	public BundleLoader(String name, Locale locale) {
		super(name, locale);
	}
}
