/*
 * Queries part_keys through the site's "sis" pool. Two methods return the first part number for a
 * key, or for a key and group. Two return PartBean lists for a part number. Every method goes
 * through query(), which runs a ParameterizedQuery with a PartMapper and takes the rows of the
 * resulting ValueList.
 */
package cat.dcs.sis.business.parts;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.beans.part.PartBean;
import cat.dcs.sis.jdbc.handlers.ArrayHandler;
import cat.dcs.sis.utils.ReversibleListIterator;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Reads the part keys table (part_key, group_code, part_number, description):
 * the part number of a key, and the parts of a part number.
 */
public class PartDao {

  static final String POOL = "sis";

  private int siteId;

  public PartDao(int siteId) {
    this.siteId = siteId;
  }

  /**
   * The part number of the key, or "" when the key has none.
   */
  public String findPart(String key) throws Exception {
    // ORDER BY makes the result the lowest part number for the key; for example, numbers "200" and
    // "100" give "100".
    return firstNumber(query("SELECT part_number FROM part_keys WHERE part_key = ? ORDER BY part_number",
        new Object[] {key}, false));
  }

  /**
   * Like findPart, but part_key binds firstKey and group_code binds secondKey, and both must
   * match.
   */
  public String findPartByKeys(String firstKey, String secondKey) throws Exception {
    return firstNumber(query(
        "SELECT part_number FROM part_keys WHERE part_key = ? AND group_code = ? ORDER BY part_number",
        new Object[] {firstKey, secondKey}, false));
  }

  /**
   * The parts (PartBean) with the part number.
   */
  public ReversibleListIterator findParts(String partNumber) throws Exception {
    return new ReversibleListIterator(query(
        "SELECT part_number, description, group_code FROM part_keys WHERE part_number = ? ORDER BY group_code",
        new Object[] {partNumber}, true));
  }

  /**
   * Binds the group first, then the part number. Without an ORDER BY, rows come in whatever order
   * the database returns them.
   */
  public ReversibleListIterator findPartsByKeys(String group, String partNumber) throws Exception {
    return new ReversibleListIterator(query(
        "SELECT part_number, description, group_code FROM part_keys WHERE group_code = ? AND part_number = ?",
        new Object[] {group, partNumber}, true));
  }

  private String firstNumber(Vector rows) {
    // Rows are strings here because these callers pass beans as false. An empty result gives ""
    // rather than null.
    return rows.isEmpty() ? "" : (String) rows.firstElement();
  }

  private Vector query(String sql, Object[] keys, boolean beans) throws Exception {
    return ((ValueList) new ParameterizedQuery(siteId, POOL, new PartMapper(sql, beans), keys)
        .execute()).getRows();
  }

  private static class PartMapper extends ArrayHandler {

    private boolean beans;

    PartMapper(String sql, boolean beans) {
      super(sql);
      this.beans = beans;
    }

    public Object mapFrom(ResultSet row) throws SQLException {
      // In string mode only the first selected column is read.
      if (!beans) {
        return row.getString(1);
      }
      PartBean part = new PartBean();
      part.setPartNumber(row.getString(1));
      part.setDescription(row.getString(2));
      part.setGroup(row.getString(3));
      return part;
    }
  }
}
