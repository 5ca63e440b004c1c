/*
 * Declares four filter lookups, each returning an iterator and allowed to throw any exception;
 * FilterQuery implements them against the database.
 */
package cat.dcs.sis.lookup;

import java.util.Iterator;

/**
 * <p>Title: FilterSource</p> <p>Description: A filter provider.</p>
 */
public interface FilterSource {
  /**
   * The returned iterator yields two elements in order, group rows and then keyword rows.
   */
  public Iterator queryFilters(boolean checked, String source, int itemInfoType) throws Exception;

  public Iterator queryFiltersByName(String name, String source, boolean checked, int itemInfoType)
      throws Exception;

  public Iterator queryFiltersByPair(boolean checked, String group, String source,
                                     int itemInfoType) throws Exception;

  public Iterator queryFiltersByTriple(boolean checked, String group, String subgroup,
                                       String source, int itemInfoType) throws Exception;
}
