package cat.cis.tuf.common.schema;

import cat.cis.tuf.common.persistence.directory.DirectoryEntry;

/**
 * Base Interface for managed entities.
 * <p>
 * The interface extends the DirectoryEntry Interface.
 * 
 */
public interface ManagedEntity extends DirectoryEntry {
}
