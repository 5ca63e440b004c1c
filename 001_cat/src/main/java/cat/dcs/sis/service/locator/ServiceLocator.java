package cat.dcs.sis.service.locator;

import cat.idc.exceptions.ResolutionException;

import java.util.Hashtable;

/**
 * Looks up the factory bound to a service name for a site. The name is
 * resolved to its class by the framework's service locator; the factory
 * found is kept for the site.
 */
public class ServiceLocator {

	private static Hashtable factories = new Hashtable();

	public static Object lookup(String name, int site) throws ResolutionException {
		String key = name + '@' + site;
		Object factory = factories.get(key);
		if (factory == null) {
			factory = cat.idc.locator.ServiceLocator.getInstance().lookup(name);
			factories.put(key, factory);
		}
		return factory;
	}
}
