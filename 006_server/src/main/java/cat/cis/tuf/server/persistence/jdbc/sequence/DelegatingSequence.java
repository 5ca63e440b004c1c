/*
 * Supplies sequence values by passing each request to the shared IdGenerator, without touching the
 * database.
 */
package cat.cis.tuf.server.persistence.jdbc.sequence;

import cat.cis.tuf.common.id.IdGenerator;

public class DelegatingSequence implements SequenceSource {

    public long nextValue() throws SequenceException {
        return IdGenerator.nextId();
    }
}
