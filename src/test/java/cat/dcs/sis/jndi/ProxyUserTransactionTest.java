/*
 * Calls the factory's `getObjectInstance` with all four arguments null. It expects a
 * `UserTransaction` whose status is `STATUS_NO_TRANSACTION`, so the factory needs no reference,
 * name or environment.
 */
package cat.dcs.sis.jndi;

import static org.junit.Assert.assertEquals;

import javax.transaction.Status;
import javax.transaction.UserTransaction;

import org.junit.Test;

/**
 * The UserTransaction the JNDI resource factory makes.
 */
public class ProxyUserTransactionTest {

    @Test
    public void factoryMakesATransactionThatReportsNone() throws Exception {
        Object made = new UserTransactionProxyFactory().getObjectInstance(null, null, null, null);
        assertEquals(Status.STATUS_NO_TRANSACTION, ((UserTransaction) made).getStatus());
    }
}
