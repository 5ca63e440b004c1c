package cat.dcs.sis.lookup;

import cat.cis.tuf.server.persistence.jdbc.Query;
import cat.cis.tuf.server.persistence.jdbc.QueryException;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.data.queries.RecordCountQuery;
import cat.dcs.sis.data.queries.RecordsByIdQuery;
import cat.dcs.sis.data.queries.RecordsByItemsQuery;
import cat.dcs.sis.data.queries.RecordsBySourceQuery;
import cat.dcs.sis.utils.ReversibleListIterator;

import java.util.Iterator;
import java.util.Vector;

/**
 * <p>Title: RecordQuery</p> <p>Description: A default citation provider that uses queries to the
 * database to retrieve records.</p>
 */
public class RecordQuery
    implements RecordSource {
  private static final int threshold = 200;
            
  private boolean exceedsLimit(String source, ReversibleListIterator itemInfo,
                               int itemInfoType, int itemsLength) throws Exception {
    RecordCountQuery q = new RecordCountQuery(itemInfo, itemInfoType, itemsLength);
    Query query = new Query(connectionName, q, source);
    Vector result = ((QueryResult) query.execute()).getRows();
    if (result == null || result.size() == 0) {
      return false;
    }
    else {
      String tmp = (String) result.get(0);
      int itemCount = Integer.parseInt(tmp);
      if (itemCount > threshold) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  private static String connectionName;
  static {
    // XOR-decode the stored string
    char[] chars = "".toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 4;
          break;
        case 1:
          key = 36;
          break;
        case 2:
          key = 17;
          break;
        case 3:
          key = 11;
          break;
        default:
          key = 19;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    connectionName = new String(chars).intern();
  }

  public RecordQuery() {
  }

  /**
   * Returns an iterator over all the records that are related to the given id.
   *
   * @param id the id
   * @param sisPropertyId the type of records to be retrieved
   * @return an iterator over all the records
   * @throws Exception
   */
  public Iterator queryRecordsById(int id, int sisPropertyId) throws Exception {

    Vector result = null;
    try {
      RecordsByIdQuery q = new RecordsByIdQuery(sisPropertyId);
      Query query = new Query(sisPropertyId, connectionName, q, new Integer(id));
      result = ((QueryResult) query.execute()).getRows();
    }
    catch (QueryException b) {
      throw b;
    }
    catch (Exception e) {
      throw e;
    }
    return result.iterator();
  }

  /**
   * Returns an iterator over the records from the given source that match the item information.
   *
   * @param itemInfo the item information to match
   * @param source the origin of citations
   * @param sisPropertyId the type of records to be retrieved
   * @return an iterator over all the records
   * @throws Exception
   */
  public Iterator queryRecordsFrom(String source, ReversibleListIterator itemInfo,
                                   int sisPropertyId) throws Exception {

    Vector result;
    int itemsLength = 0;
    itemInfo.reset();
    // find the number of elements in the iteration
    while (itemInfo.hasNext()) {
      itemInfo.next();
      itemsLength++;
    }
    itemInfo.reset();

    try {
      // if current item information causes too many results to be returned,
      // return a vector holding only an empty entry
      if (exceedsLimit(source, itemInfo, sisPropertyId, itemsLength)) {
        result = new Vector();
        result.add("");
      }
      else {
        RecordsByItemsQuery q = new RecordsByItemsQuery(itemInfo, sisPropertyId, itemsLength);
        Query query = new Query(connectionName, q, source);
        query.setMode(0);
        result = ((QueryResult) query.execute()).getRows();
        result.insertElementAt("", 0);
      }
    }
    catch (QueryException b) {
      throw b;
    }
    catch (Exception e) {
      throw e;
    }
    return result.iterator();
  }

  public Iterator queryRecords(String source, int sisPropertyId) throws Exception {

    Vector result = null;
    try {
      RecordsBySourceQuery q = new RecordsBySourceQuery(sisPropertyId);
      Query query = new Query(sisPropertyId, connectionName, q, source);
      result = ((QueryResult) query.execute()).getRows();
    }
    catch (QueryException b) {
      throw b;
    }
    catch (Exception e) {
      throw e;
    }
    return result.iterator();
  }
}
