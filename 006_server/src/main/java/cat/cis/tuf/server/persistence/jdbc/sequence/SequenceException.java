/*
 * Signals a failure while obtaining a sequence value, either with no detail or wrapping the
 * underlying exception.
 */
package cat.cis.tuf.server.persistence.jdbc.sequence;

import cat.cis.tuf.common.persistence.PersistenceException;

public class SequenceException extends PersistenceException {
    // Shared flag consulted by QuerySequence.
    public static int mode;

    public SequenceException() {
        super();
    }

    public SequenceException(Exception e) {
        super(e);
    }
}
