package cat.dcs.sis.jndi;

import cat.cis.tuf.server.transaction.UserTransactionImpl;

import javax.transaction.SystemException;

public class ProxyUserTransaction extends UserTransactionImpl {

    public static boolean active = false;

    // always reports that no transaction is associated
    public int getStatus() throws SystemException {
        return 6;
    }
}
