/*
 * Overrides the status query of the inherited user transaction, so any code that checks it is told
 * no transaction is active.
 */
package cat.dcs.sis.transaction;

import cat.cis.tuf.server.transaction.UserTransactionImpl;

import javax.transaction.Status;
import javax.transaction.SystemException;

/**
 * User transaction that always reports "STATUS_NO_TRANSACTION".
 */

public class ImmutableUserTransactionImpl extends UserTransactionImpl {

  public int getStatus() throws SystemException {
    return Status.STATUS_NO_TRANSACTION;
  }

}
