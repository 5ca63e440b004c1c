package cat.cis.tuf.common.schema;

/**
 * Refreshable interface
 * 
 * Persistence store whose internal state can be reset.
 * 
 */
public interface Refreshable extends PersistenceStore
{
  public void reset();
}
