/*
 * JDBC-layer exception for the transparent package, created bare or around another exception that
 * it wraps.
 */
package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.server.persistence.jdbc.JDBCException;

public class TransparentWrapperException extends JDBCException {

    public TransparentWrapperException() {
        super();
    }

    public TransparentWrapperException(Exception e) {
        super(e);
    }
}
