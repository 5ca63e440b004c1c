package cat.cis.tuf.common.schema;

import cat.cis.tuf.common.schema.cache.CacheManager;
import cat.cis.tuf.common.persistence.Persistable;

/**
 * LdapCacheStore class.
 * 
 * Purpose.
 * <p>
 * Class used by the system as a cache database accessor.
 * <p>The class uses the CacheManager as accessor to an specific instance
 * of a cache class.
 * <p>This class acts as a wrapper around that cache.
 *
 */
public class LdapCacheStore extends LdapDataStore 
{
  /**
   * Method used to modify a given object in Cache.
   * <p>
   * The method accesses the internal CacheManager
   * which is in charge to the cache access.
   *
   * @param            Object to be modified.
   * @throws           PersistenceException
   */
  public void modify(Persistable object) throws PersistenceException 
  {
    CacheManager.getInstance().getCache().modify(((KeyedEntry)object).getTemplate(), (KeyedEntry)object);
    
  }

  /**
   * Method used to remove a given object from Cache.
   * <p>
   * The method accesses the internal CacheManager
   * which is in charge to the cache access.
   *
   * @param            Object to be removed.
   * @throws           PersistenceException
   */
  public void remove(Persistable object) throws PersistenceException
  {
    CacheManager.getInstance().getCache().remove(((KeyedEntry)object).getTemplate(), (KeyedEntry)object);
    
  }
  
  /**
   * Method used to bind a new object inside the Cache.
   * <p>
   * The method accesses the internal CacheManager 
   * which is in charge to the cache access.
   *
   * @param            Object to be binded.
   * @throws           PersistenceException
   */
  public void bind(Persistable object) throws PersistenceException 
  {
    CacheManager.getInstance().getCache().bind(((KeyedEntry)object).getTemplate(), (KeyedEntry)object);

  }


}
