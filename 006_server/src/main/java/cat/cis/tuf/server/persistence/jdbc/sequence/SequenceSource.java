/*
 * Common type for sequence value sources; it declares no members, and implementers define their
 * own nextValue.
 */
package cat.cis.tuf.server.persistence.jdbc.sequence;

public interface SequenceSource {

}
