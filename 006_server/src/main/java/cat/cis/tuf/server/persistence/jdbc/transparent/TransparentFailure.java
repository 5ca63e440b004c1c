/*
 * Separate persistence exception type for transparent-layer failures, created bare or with a
 * message text.
 */
package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.common.persistence.PersistenceException;

public class TransparentFailure extends PersistenceException {

    public TransparentFailure() {
    }

    public TransparentFailure(String s) {
        super(s);
    }

}
