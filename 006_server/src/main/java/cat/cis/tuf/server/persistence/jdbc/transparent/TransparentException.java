/*
 * Persistence exception raised by the transparent table layer, created bare or with a message.
 */
package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.common.persistence.PersistenceException;

public class TransparentException extends PersistenceException {
    public TransparentException() {
    }

    public TransparentException(String s) {
        super(s);
    }

}
