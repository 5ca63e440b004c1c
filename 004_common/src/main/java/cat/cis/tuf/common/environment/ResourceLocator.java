package cat.cis.tuf.common.environment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

/**
 * Opens application resources found by the framework's resource locator.
 */
public class ResourceLocator {

	private static ResourceLocator instance = new ResourceLocator();

	public static ResourceLocator getInstance() {
		return instance;
	}

	/**
	 * @return a reader over the resource, or null if there is none of that name.
	 */
	public Reader openReader(String name) throws IOException {
		URL url = cat.cis.tuf.resource.ResourceLocator.getInstance().findResource(name);
		if (url == null) {
			return null;
		}
		return new InputStreamReader(url.openStream());
	}
}
