/*
 * Tracks a local transaction only as a javax.transaction.Status code, with no resources behind it.
 * begin moves NO_TRANSACTION to ACTIVE, and setRollbackOnly moves ACTIVE to MARKED_ROLLBACK.
 * commit and rollback both return to NO_TRANSACTION, so one instance can be begun again after it
 * ends.
 */
package cat.cis.tuf.server.transaction;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * Local user transaction: its status moves with begin, commit, rollback and setRollbackOnly.
 */
public class UserTransactionImpl implements UserTransaction {

  private int status = Status.STATUS_NO_TRANSACTION;

  public void begin() throws NotSupportedException, SystemException {
    // Only NO_TRANSACTION may begin; a second begin while ACTIVE or MARKED_ROLLBACK throws.
    if (status != Status.STATUS_NO_TRANSACTION) {
      throw new NotSupportedException("Transaction already active");
    }
    status = Status.STATUS_ACTIVE;
  }

  public void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException,
      SecurityException, IllegalStateException, SystemException {
    // A marked transaction is ended before the RollbackException is thrown, so the next begin
    // succeeds.
    if (status == Status.STATUS_MARKED_ROLLBACK) {
      status = Status.STATUS_NO_TRANSACTION;
      throw new RollbackException("Transaction marked for rollback");
    }
    checkActive();
    status = Status.STATUS_NO_TRANSACTION;
  }

  public void rollback() throws IllegalStateException, SecurityException, SystemException {
    // Rollback is allowed from ACTIVE or MARKED_ROLLBACK; with no transaction, checkActive throws
    // IllegalStateException.
    if (status != Status.STATUS_MARKED_ROLLBACK) {
      checkActive();
    }
    status = Status.STATUS_NO_TRANSACTION;
  }

  public void setRollbackOnly() throws IllegalStateException, SystemException {
    // Marking twice is allowed and leaves the status marked.
    if (status != Status.STATUS_MARKED_ROLLBACK) {
      checkActive();
    }
    status = Status.STATUS_MARKED_ROLLBACK;
  }

  public int getStatus() throws SystemException {
    return status;
  }

  // a local transaction does not time out
  public void setTransactionTimeout(int seconds) throws SystemException {
  }

  private void checkActive() {
    if (status != Status.STATUS_ACTIVE) {
      throw new IllegalStateException("No transaction active");
    }
  }
}
