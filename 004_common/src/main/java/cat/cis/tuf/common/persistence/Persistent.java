package cat.cis.tuf.common.persistence;

/**
 * An object that is kept in a store.
 */
public interface Persistent {
}
