package cat.cis.tuf.common.persistence;

/**
 * A persistent object a persistence service loads and stores as a whole.
 */
public interface PersistentEntity extends Persistent {
}
