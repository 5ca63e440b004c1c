package cat.dcs.sis.data.purge;

import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * The data of the record purge of a site: its job, records, queue, indexes,
 * entries with their lookup, codes and counters.
 */
public interface PurgeDataService {

	/** The pending job as a row holding its purge date (DataRow). */
	public Iterator findPending() throws Exception;

	public boolean isLocked() throws Exception;

	public boolean isStale() throws Exception;

	public void markStarted() throws Exception;

	public void processAll() throws Exception;

	/** Deletes the purged records dated before the date. */
	public void purge(Date date) throws Exception;

	/** The ids (Integer) of the records dated before the date. */
	public Iterator findBefore(Date date) throws Exception;

	public void delete(Enumeration recordIds) throws Exception;

	public void verifyPurge() throws Exception;

	public void clearAll() throws Exception;

	public void resetCounters() throws Exception;

	/** The ids (Integer) of the records in the open queue. */
	public Iterator findQueue() throws Exception;

	public void replaceQueue(Enumeration recordIds) throws Exception;

	public void commitQueue() throws Exception;

	public void rebuildPrimary() throws Exception;

	public void rebuildSecondary() throws Exception;

	/** The processed entries (EntryField), named by their lookup key. */
	public Iterator findAll() throws Exception;

	/** The entries not processed yet (EntryField). */
	public Iterator findEntries() throws Exception;

	/** The lookup of entry ids: one DataRow an id, its key as value. */
	public Iterator loadLookup() throws Exception;

	public void saveEntries(Enumeration entries) throws Exception;

	public int countBlocked() throws Exception;

	public int countOpen() throws Exception;

	public int countExpired() throws Exception;

	public int countPurged() throws Exception;

	public int countQueued() throws Exception;

	public int countHeld() throws Exception;

	public int countRemaining() throws Exception;

	public boolean exists(String code) throws Exception;

	public void add(String code) throws Exception;

	public void remove(String code) throws Exception;
}
