/*
 * Resolves part numbers through a ResourceLookup, which the site's BaseTableFactory creates anew
 * on each call after ServiceLocator finds the factory. Each method returns the first value the
 * lookup yields.
 */
package cat.dcs.sis.business.parts;

import cat.dcs.sis.core.dao.BaseTableFactory;
import cat.dcs.sis.core.dao.ResourceLookup;
import cat.dcs.sis.service.locator.ServiceLocator;

import java.util.Iterator;

/**
 * Resolves a part through the resource lookup of the table factory, for the
 * keys that the part table knows (see PartBase.resolvePart).
 */
public class PartFallbackSearch extends PartBase {

  public PartFallbackSearch(int siteId) {
    super(siteId);
  }

  @Override
  public String resolvePart(String source, String key, String candidate) throws Exception {
    return first(getResourceLookup().lookupTriple(source, key, candidate));
  }

  public String findFirstByKey(String source, String key) throws Exception {
    return first(getResourceLookup().lookupPair(source, key));
  }

  private String first(Iterator values) {
    if (values != null && values.hasNext()) {
      return (String) values.next();
    }
    // A null or empty iterator yields an empty string, so callers never receive null.
    return new String();
  }

  private ResourceLookup getResourceLookup() throws Exception {
    BaseTableFactory factory =
        (BaseTableFactory) ServiceLocator.lookup(BaseTableFactory.class.getName(), siteId);
    return factory.createResourceLookup(siteId);
  }
}
