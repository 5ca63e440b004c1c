/*
 * Declares the group lookups: one returns a group's record and list, and the other adds details
 * for a given identifier.
 */
package cat.dcs.sis.lookup;

import java.util.Iterator;

/**
 * <p>Title: GroupSource</p> <p>Description: A group provider.</p>
 */

public interface GroupSource {

  public Iterator queryGroups(String name, String source, int itemInfoType) throws Exception;

  public Iterator queryGroupsWithDetails(String name, String details, String source,
                                         int itemInfoType) throws Exception;
}
