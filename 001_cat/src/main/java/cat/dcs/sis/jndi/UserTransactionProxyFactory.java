/*
 * JNDI object factory that ignores every argument it is given and returns a new
 * ProxyUserTransaction on each call, so each lookup bound to it gets its own instance.
 */
package cat.dcs.sis.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

public class UserTransactionProxyFactory implements ObjectFactory {

    public Object getObjectInstance(Object Object,
                                    Name Name,
                                    Context Context,
                                    Hashtable Hashtable) throws Exception {
        return new ProxyUserTransaction();
    }
}
