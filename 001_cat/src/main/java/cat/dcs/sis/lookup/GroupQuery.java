/*
 * Looks up a named group's record and its group list for a source and item-info type, using Query
 * objects over the shared connectionName. One variant also fetches details for one group id. Both
 * methods return an iterator over a fixed-size vector whose positions carry meaning, so callers
 * must read the elements in order.
 */
package cat.dcs.sis.lookup;

import cat.cis.tuf.server.persistence.jdbc.Query;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.data.queries.GroupDetailsQuery;
import cat.dcs.sis.data.queries.GroupListQuery;
import cat.dcs.sis.data.queries.ItemRecordQuery;
import cat.dcs.sis.wrapper.item.ItemRecord;

import java.util.Iterator;
import java.util.Vector;

/**
 * <p>Title: GroupQuery</p> <p>Description: Default group provider.</p>
 */
public class GroupQuery
    implements GroupSource {
  /**
   * Built by the static initializer with the same position-modulo-5 XOR scheme as FilterQuery, but
   * with its own keys.
   */
  private static String connectionName;

  static {
    // XOR-decode the stored string
    char[] chars = "".toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 120;
          break;
        case 1:
          key = 63;
          break;
        case 2:
          key = 21;
          break;
        case 3:
          key = 70;
          break;
        default:
          key = 44;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    connectionName = new String(chars).intern();
  }

  public GroupQuery() {
  }

  public Iterator queryGroups(String name, String source, int itemInfoType) throws Exception {
    Query query;
    QueryResult queryResult;
    Vector result = new Vector();
    Vector cols = new Vector();
    Vector groups = null;
    ItemRecord group = null;


    query = new Query(connectionName, new GroupListQuery(name, itemInfoType), source);
    query.setMode(0);
    queryResult = (QueryResult) query.execute();
    if (queryResult != null) {
      groups = queryResult.getRows();
    }

    query = new Query(connectionName, new ItemRecordQuery(name, itemInfoType), source);
    cols = ((QueryResult) query.execute()).getRows();
    // Only the first row is kept as the record and any further rows are ignored; with no rows the
    // record stays null.
    if (cols != null && !cols.isEmpty()) {
     group  = (ItemRecord)cols.get(0);
    }
    // Always two elements: the ItemRecord or null, then the group rows or null.
    result.add(group);
    result.add(groups);

    return result.iterator();
  }

  public Iterator queryGroupsWithDetails(String name, String groupId, String source,
                                       int itemInfoType) throws Exception {
    Query query;
    QueryResult queryResult;
    Vector result = new Vector();
    Vector coldetails = new Vector(), cols = new Vector();
    Vector groups = null;
    ItemRecord col = null;

    query = new Query(connectionName, new GroupListQuery(name, itemInfoType), source);
    queryResult = (QueryResult) query.execute();
    if (queryResult != null) {
      groups = queryResult.getRows();
    }

    // The details query is keyed by groupId rather than by source.
    query = new Query(connectionName, new GroupDetailsQuery(itemInfoType), groupId);
    queryResult = (QueryResult) query.execute();

    // When the details query returns no result object, coldetails stays the empty vector created
    // above, not null.
    if (queryResult != null) {

      coldetails = queryResult.getRows();
    }


    query = new Query(connectionName, new ItemRecordQuery(name, itemInfoType), source);
    cols = ((QueryResult) query.execute()).getRows();
    if (cols != null && !cols.isEmpty()) {
      col  = (ItemRecord)cols.get(0);
    }

    // Always three elements, in this order: the record, the group rows, then the group details.
    result.addElement(col);
    result.addElement(groups);
    result.addElement(coldetails);

    return result.iterator();
  }

}
