package cat.cis.tuf.core.plugin.resource;

import java.net.URL;

/**
 * Finds plug-in resources the way the framework's resource locator does.
 */
public class ResourceLocator {

    private static ResourceLocator instance = new ResourceLocator();

    public static ResourceLocator getInstance() {
        return instance;
    }

    public URL getResource(String name) {
        return cat.cis.tuf.resource.ResourceLocator.getInstance().findResource(name);
    }
}
