/*
 * Checks that the factory's UserTransaction still reports STATUS_NO_TRANSACTION after begin(),
 * with null arguments passed to getObjectInstance.
 */
package cat.dcs.sis.transaction;

import static org.junit.Assert.assertEquals;

import javax.transaction.Status;
import javax.transaction.UserTransaction;

import org.junit.Test;

public class UserTransactionProxyFactoryTest {

  @Test
  public void factoryHandsOutATransactionThatReportsNone() throws Exception {
    UserTransaction tx = (UserTransaction) new UserTransactionProxyFactory().getObjectInstance(null, null, null, null);
    tx.begin();
    assertEquals(Status.STATUS_NO_TRANSACTION, tx.getStatus());
  }
}
