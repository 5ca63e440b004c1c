/*
 * Supplies the collection of plugin class names that Chain loads in order.
 */
package cat.cis.tuf.core.plugin.chain;

import java.util.Collection;

public interface NameSource {

    Collection getNames();

}
