/*
 * Looks up filter data in a database for a source and item-info type, running each lookup as a
 * Query over the shared connectionName and returning the result rows as an iterator. queryFilters
 * joins two lookups, groups then keywords, into one two-part result. The other three methods each
 * run one query and return null when no rows come back.
 */
package cat.dcs.sis.lookup;

import cat.cis.tuf.server.persistence.jdbc.Query;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.data.queries.FilterGroupsQuery;
import cat.dcs.sis.data.queries.FilterKeywordsQuery;
import cat.dcs.sis.data.queries.FiltersByNameQuery;
import cat.dcs.sis.data.queries.FiltersByPairQuery;
import cat.dcs.sis.data.queries.FiltersByTripleQuery;
import cat.dcs.sis.utils.CollectionUtils;
import cat.dcs.sis.utils.validation.Validator;

import java.util.Iterator;
import java.util.Vector;

/**
 * <p>Title: FilterQuery</p> <p>Description: Default filter provider that queries the database
 * for filters.</p>
 */

public class FilterQuery
    implements FilterSource {

  /**
   * Set once by the static initializer when the class loads, then shared by every instance and
   * every query built here.
   */
  private static String connectionName;

  static {
    // XOR-decode the stored string
    char[] chars = "".toCharArray();
    // Each character is XORed with a key chosen by its position modulo 5. Positions 0, 5 and 10
    // use the first key, positions 1, 6 and 11 the second, and so on.
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 54;
          break;
        case 1:
          key = 40;
          break;
        case 2:
          key = 36;
          break;
        case 3:
          key = 3;
          break;
        default:
          key = 12;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    connectionName = new String(chars).intern();
  }

  public FilterQuery() {
  }

  public Iterator queryFilters(boolean addFilter, String source,
                               int featureinfoType) throws Exception {
    Query query;
    QueryResult queryResult;
    Vector grs = null,
        kws = null;
    // The returned iterator always yields exactly two elements, the group rows and then the
    // keyword rows. Either one is null when its query returned no result object.
    Vector result = new Vector();

    query = new Query(featureinfoType, connectionName,
                             new FilterGroupsQuery(addFilter, featureinfoType), source);
    queryResult = (QueryResult) query.execute();
    if (queryResult != null) {
      grs = queryResult.getRows();
    }

    query = new Query(featureinfoType, connectionName,
                             new FilterKeywordsQuery(addFilter, featureinfoType), source);
    queryResult = (QueryResult) query.execute();
    if (queryResult != null) {
      kws = queryResult.getRows();
    }

    result.addElement(grs);
    result.addElement(kws);
    if (result == null || result.isEmpty()) {
      return null;
    }
    else {
      return result.iterator();
    }
  }

  public Iterator queryFiltersByName(String name, String source, boolean addFilter,
                                     int featureinfoType) throws Exception {
    Query query;
    QueryResult queryResult;
    Vector result = new Vector();
    String kw;

    // The source is checked by Validator before any query is built.
    Validator.validate(source, null);

    // A null name becomes an empty string, so the name query always receives a non-null keyword.
    kw = CollectionUtils.defaultIfNull(name, "");// XXX: name is
    // optional

    query = new Query(connectionName, new FiltersByNameQuery(addFilter, kw, featureinfoType), source);
    queryResult = (QueryResult) query.execute();
    // A missing result object and an empty row vector both give null rather than an empty
    // iterator, so callers must check for null.
    if (queryResult == null) {
      return null;
    }
    result = queryResult.getRows();
    if (result == null || result.isEmpty()) {
      return null;
    }
    else {
      return result.iterator();
    }
  }

  public Iterator queryFiltersByPair(boolean addFilter, String name, String source, int featureinfoType) throws Exception {
    Query query;
    QueryResult queryResult;
    Vector result = new Vector();

    // Unlike the name and triple lookups, the name is passed through unchanged, so a null reaches
    // FiltersByPairQuery as it is.
    query = new Query(featureinfoType, connectionName, new FiltersByPairQuery(addFilter, name, featureinfoType), source);
    queryResult = (QueryResult) query.execute();
    if (queryResult == null) {
      return null;
    }
    result = queryResult.getRows();
    if (result == null || result.isEmpty()) {
      return null;
    }
    else {
      return result.iterator();
    }
  }

  public Iterator queryFiltersByTriple(boolean addFilter, String name, String group, String source, int featureinfoType) throws Exception {
    Query query;
    QueryResult queryResult;
    Vector result = new Vector();
    String kw;

    // Only the group is defaulted to an empty string when null; the name is passed unchanged.
    kw = CollectionUtils.defaultIfNull(group, "");// XXX: group is
    // optional

    query = new Query(connectionName, new FiltersByTripleQuery(addFilter, name, kw, featureinfoType), source);
    queryResult = (QueryResult) query.execute();
    if (queryResult == null) {
      return null;
    }
    result = queryResult.getRows();
    if (result == null || result.isEmpty()) {
      return null;
    }
    else {
      return result.iterator();
    }
  }
}
