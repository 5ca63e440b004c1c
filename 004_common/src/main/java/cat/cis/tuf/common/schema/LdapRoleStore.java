package cat.cis.tuf.common.schema;

import cat.cis.tuf.common.schema.rolecache.RoleCacheManager;
import cat.cis.tuf.common.persistence.Persistable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * LdapRoleStore class.
 * 
 * Purpose.
 * 
 * Class used as Role Provider.
 * <p>
 * The class also implements the Refreshable interface in which
 * a reset method is described.
 * <p>The class uses the RoleCacheManager as accessor to an specific instance
 * of a cache class.
 * 
 */
public class LdapRoleStore extends LdapDataStore implements Refreshable 
{
  private Vector entries; 
  
  /**
   * Public class constructor.
   */
  public LdapRoleStore()
  {
    this.entries=null;
  }
  
  /**
   * Modify method.
   * 
   * The method uses the RoleCacheManager to store the bindings of the received role object.
   *
   * @param            Object to be modified.
   * @throws           PersistenceException
   */
  public void modify(Persistable object) throws PersistenceException
  {
    Template template = ((TemplateBinding)object).getTemplate();
    String role = ((TemplateBinding)object).getRoleName();
    Record[] permit = collectBindings(RoleKind.INCLUDE);
    Record[] deny = collectBindings(RoleKind.EXCLUDE);

    // The roles are store in a role-local cache
    RoleCacheManager.getInstance().getCache().store(template,role,permit,deny);
    
  }
  
  /**
   * Bindings collector.
   * <p>
   * The method gathers the records of the entries of the given kind.
   * <p>
   * 
   * @param            kind of the entries to collect
   * @return           array of the collected records.
   */
  private Record[] collectBindings(RoleKind kind)
  {
    boolean keeper = !Template.disableCaching;
    
    ArrayList collected = new ArrayList();
    Collection entriesList = getEntries();
    
    // if there are no extra roles available return an empty list.
    if ((entriesList==null)) {return (Record[])collected.toArray(new Record[collected.size()]);}

    // If the requested collection is empty return an empty list.
    if ((keeper && entriesList.isEmpty())) { return (Record[])collected.toArray(new Record[collected.size()]);}
              
    // Loop for the entries Collection which are all filtered.
    for (Iterator i=entriesList.iterator();i.hasNext();)
    {
      RoleEntry entry = (RoleEntry)i.next();
      if (entry.getKind().equals(kind)) (collected).add(entry.getRecord());
      
    }

    return (Record[])collected.toArray(new Record[collected.size()]);
  }
  
  /**
   * Reset method.
   * 
   * Method used to reset the Object.
   * <p>By using this method the roles that it holds are unloaded.
   */
  public void reset()
  {
    this.entries=null;
    
  }
  
  
  /**
   * Entries Collection getter
   * 
   * Method used to get the role collection, created on first use.
   * 
   * @return collection of handled roles.
   */
  protected Collection getEntries()
  {
    boolean keeper = !Template.disableCaching;
    Vector entries = this.entries; 
    if ((keeper && entries==null)) this.entries=(entries= new Vector());
    return entries;
  }


}
