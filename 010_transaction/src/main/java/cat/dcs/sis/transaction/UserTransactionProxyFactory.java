/*
 * Hands JNDI lookups a user transaction whose status check reports no active transaction.
 */
package cat.dcs.sis.transaction;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

/**
 * JNDI object factory that creates ImmutableUserTransactionImpl instances.
 */
public class UserTransactionProxyFactory implements ObjectFactory {

  /**
   * Ignores the reference, name, context and environment; each call builds a new, unshared
   * instance.
   */
  public Object getObjectInstance(Object obj, Name name, Context nameCtx,
      Hashtable environment) throws Exception {
    return new ImmutableUserTransactionImpl();
  }

}
