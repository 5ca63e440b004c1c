/*
 * Declares record lookups by id, by source with matching item information, and by source alone;
 * each returns an iterator and may throw any exception.
 */
package cat.dcs.sis.lookup;

import cat.dcs.sis.utils.ReversibleListIterator;

import java.util.Iterator;

/**
 * <p>Title: RecordSource</p> <p>Description: A record (e.g., citation) provider.</p>
 */
public interface RecordSource {
  public Iterator queryRecordsById(int id, int sisPropertyId) throws Exception;

  public Iterator queryRecordsFrom(String source, ReversibleListIterator itemInfo, int itemInfoType)
      throws Exception;

  public Iterator queryRecords(String source, int itemInfoType) throws Exception;
}
