/*
 * Runs a fixed sequence of purge steps for one site against a lazily looked-up data service and
 * records progress in the shared JobState. execute drives it: it reads the first pending row's
 * date, purges records dated four days earlier, then clears and resets, refreshes the queue,
 * rebuilds indexes and merges entries, each in its own local UserTransaction. Only the purge step
 * throws and stops the sequence; the other steps log their failure and let it continue. After the
 * main sequence come a finalize step (only on success), a start marker and the code moves.
 * isPurgeComplete separately checks that a series of counts are zero and that no listed code
 * remains.
 */
package cat.dcs.sis.business.purge;

import cat.cis.tuf.server.transaction.TransactionFactory;
import cat.dcs.sis.common.logging.ErrorLogger;
import cat.dcs.sis.common.error.PurgeException;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.data.purge.PurgeDataFactory;
import cat.dcs.sis.data.purge.PurgeDataService;
import cat.dcs.sis.utils.CalendarUtils;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.wrapper.entry.EntryField;
import cat.dcs.sis.wrapper.row.DataRow;

import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.transaction.Status;
import javax.transaction.UserTransaction;

/**
 * Runs the steps of a routine record purge for one site and records their
 * outcome in a JobState.
 */
public class RecordPurger {

	/* code pairs handled by moveItem */
	private static final String[] fieldNames;

	/**
	 * Paired with fieldNames by index: execute hands fieldNames[i] and fieldValues[i] to moveItem,
	 * and isPurgeComplete checks every fieldValues entry. Both loops are bounded by
	 * fieldValues.length, so fieldNames must be at least as long.
	 */
	private static final String[] fieldValues;


	/* id of client being processed */
	private int siteId;

	/* data access bean */
	private PurgeDataService dataService;

	/* processing state */
	private JobState jobState;

	/**
	 * Read by position throughout: index 3 is the first argument of every ErrorLogger.log call, 8
	 * is the service lookup name and 17 is the column holding the purge date; the numbered markers
	 * count entries.
	 */
	private static String[] messages = {
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),/*4*/
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),/*8*/
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),/*12*/
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),/*16*/
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),/*20*/
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),/*24*/
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),/*28*/
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),/*32*/
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),/*36*/
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),/*40*/
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),/*44*/
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),/*48*/
			

	};

	static {

		// Static initializers run in textual order, so messages is already filled when this block
		// builds the two code arrays once at class load.
		fieldNames = new String[] {
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")), };

		fieldValues = new String[] { decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")), };
	}

	/**
	 * RecordPurger constructor
	 */
	public RecordPurger() {
	}

	/**
	 * RecordPurger constructor
	 * 
	 * @param siteId int
	 * @param jobState JobState
	 * 
	 */
	public RecordPurger(int siteId, JobState jobState) {
		this.siteId = siteId;
		this.jobState = jobState;
	}

	/**
	 * Looks up the factory under messages[8] for siteId and creates the service on first use, then
	 * caches it. A later setSiteId therefore does not change which service is used.
	 */
	private PurgeDataService getDataService() throws Exception {
		if (dataService == null)
			dataService = ((PurgeDataFactory) ServiceLocator.lookup(messages[8], siteId)).create(siteId);
		return dataService;
	}

	/**
	 * Also changes the site passed to every log call, but the data service only follows it if this
	 * runs before the first getDataService call.
	 */
	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	/**
	 * When checkEligibility allows it, runTransaction marks the start in its own transaction and
	 * setStatus(3) follows, which leaves an existing 4 in place.
	 */
	private void executeTransactional() {
		UserTransaction transaction = null;
		try {
			if (checkEligibility()) {
				transaction = TransactionFactory.getInstance().getLocalTransaction();
				runTransaction(transaction);
				setStatus(3);
			}
		} catch (Exception e) {
			// Sets 4 directly rather than through setStatus, so this failure overrides whatever
			// state was recorded.
			jobState.set(4);
			ErrorLogger.log(siteId, messages[3], messages[13], e,
					messages[12], 3);
			try {
				// The rollback runs only while the transaction is still active, because
				// runTransaction already rolls back on its own failure.
				if (transaction.getStatus() == Status.STATUS_ACTIVE)
					transaction.rollback();
			} catch (Exception e1) {
				ErrorLogger.log(siteId, messages[3], messages[13], e1,
						messages[0], 3);
			}
		}
	}

	/**
	 * Deletion and verification share one transaction, so the commit happens only if both succeed.
	 * Any failure is rolled back, logged and rethrown as PurgeException, which makes execute skip
	 * every later step of the main sequence.
	 */
	private void purgeBefore(Date date) throws PurgeException {
		UserTransaction transaction = null;
		try {
			transaction = TransactionFactory.getInstance().getLocalTransaction();
			transaction.begin();
			deleteBefore(date);
			finishStep();
			transaction.commit();
		} catch (Exception e) {
			PurgeException purgeException = new PurgeException(e);
			try {
				transaction.rollback();
			} catch (Exception e1) {
				ErrorLogger.log(siteId, messages[3], messages[7], e1,
						messages[5], 3);
			}
			ErrorLogger.log(siteId, messages[3], messages[7], purgeException,
					messages[6], 3);
			throw purgeException;
		}
	}

	/**
	 * Runs in two phases: a bulk purge by date, then finding the remaining entries before the date
	 * and deleting them as one batch. The second phase runs only if the first succeeds, and each
	 * phase logs its own message, so the log shows which one failed.
	 */
	private void deleteBefore(Date date) throws PurgeException {
		try {
			getDataService().purge(date);
		} catch (Exception e) {
			PurgeException purgeException = new PurgeException(e);
			ErrorLogger.log(siteId, messages[3], messages[36], e,
					messages[37], 3);
			throw purgeException;
		}
		try {
			PurgeDataService service = getDataService();
			Iterator entries = service.findBefore(date);
			service.delete(new ReversibleListIterator(entries)
					.elements());
		} catch (Exception e) {
			PurgeException purgeException = new PurgeException(e);
			ErrorLogger.log(siteId, messages[3], messages[36], e,
					messages[35], 3);
			throw purgeException;
		}
	}

	/**
	 * Clearing and counter reset run as two separate transactions on the same UserTransaction
	 * object. A failed clear is logged and does not stop the reset, and neither failure propagates
	 * to execute.
	 */
	private void cleanAndReset() {
		PurgeDataService service = null;
		UserTransaction transaction = null;
		try {
			service = getDataService();
			transaction = TransactionFactory.getInstance().getLocalTransaction();
			transaction.begin();
			service.clearAll();
			transaction.commit();
		} catch (Exception e) {
			try {
				transaction.rollback();
			} catch (Exception e1) {
				ErrorLogger.log(siteId, messages[3], messages[34], e1,
						messages[32], 3);
			}
			ErrorLogger.log(siteId, messages[3], messages[34], e,
					messages[31], 3);
		}
		// Starts a new transaction on the object whose previous one was just committed or rolled
		// back.
		try {
			transaction.begin();
			service.resetCounters();
			transaction.commit();
		} catch (Exception e) {
			try {
				transaction.rollback();
			} catch (Exception e1) {
				ErrorLogger.log(siteId, messages[3], messages[34], e1,
						messages[32], 3);
			}
			ErrorLogger.log(siteId, messages[3], messages[34], e,
					messages[33], 3);
		}
	}

	/**
	 * Builds one line per processed entry and one per entry found, then saves only found entries
	 * whose line is not among the processed lines. Found entries have their names translated
	 * through the lookup first, so both sides compare in the same key form. All reads and the save
	 * share one transaction.
	 */
	private void mergeEntries() {
		UserTransaction transaction = null;
		try {
			transaction = TransactionFactory.getInstance().getLocalTransaction();
			transaction.begin();
			PurgeDataService service = getDataService();
			Iterator processed = service.findAll();
			ReversibleListIterator wrappedEntries = new ReversibleListIterator(service.findEntries());
			Hashtable lookup = buildLookup(service.loadLookup());
			Vector processedLines = buildLines(processed, lookup, false);
			Vector wrappedLines = buildLines(wrappedEntries, lookup, true);
			// buildLines has already consumed wrappedEntries through next, so it is reset before
			// diffEntries reads its items by index.
			wrappedEntries.reset();
			service.saveEntries(diffEntries(wrappedLines,
					processedLines, wrappedEntries)
					.elements());
			processed = null;
			wrappedEntries = null;
			lookup = null;
			processedLines = null;
			wrappedLines = null;
			transaction.commit();
		} catch (Exception e) {
			try {
				transaction.rollback();
			} catch (Exception e1) {
				ErrorLogger.log(siteId, messages[3], messages[10], e1,
						messages[9], 3);
			}
			ErrorLogger.log(siteId, messages[3], messages[10], e, messages[11],
					3);
		}
	}

	/**
	 * Relies on line i having been built from raw item i, so both must keep the same order.
	 * Example: lines ["K1=a", "K2=b"] against processed ["K1=a"] adds only item 1. contains
	 * compares with String.equals by linear scan.
	 */
	private ReversibleListIterator diffEntries(Vector wrappedEntries,
			Vector processedEntries, ReversibleListIterator rawEntries) {
		ReversibleListIterator diff = new ReversibleListIterator();
		int max = wrappedEntries.size();
		for (int i = 0; i < max; i++) {
			if (!processedEntries.contains(wrappedEntries
					.get(i)))
				diff.addItem((EntryField) rawEntries
						.itemAt(i));
		}
		return diff;
	}

	/**
	 * Keys each row by a prefix cut from its string form and stores the row's value under that
	 * key. A later row with the same key replaces the earlier one, and Hashtable.put throws
	 * NullPointerException on a null key or value.
	 */
	private Hashtable buildLookup(Iterator list) {
		Hashtable result = new Hashtable();
		while (list.hasNext()) {
			DataRow entryIdField = (DataRow) list.next();
			String entryId = entryIdField.toString().substring(0,
					entryIdField.toString().indexOf(""));
			result.put(entryId, entryIdField.getValue(entryId));
		}
		return result;
	}

	/**
	 * Each line is key, delimiter, value. Example: name "n1" mapped to "K", delimiter "=", value
	 * "v" gives "K=v" when updateKeys is set and "n1=v" otherwise. A name missing from the lookup
	 * appends "null". The buffer is reused and cleared after each line.
	 */
	private Vector buildLines(Iterator entries,
			Hashtable lookup, boolean updateKeys) {
		StringBuffer line = new StringBuffer();
		Vector lines = new Vector();
		EntryField entryField = null;
		while (entries.hasNext()) {
			entryField = (EntryField) entries.next();
			if (updateKeys)
				line.append(lookup.get(entryField.getName()));
			else
				line.append(entryField.getName());
			line.append(entryField.getDelimiter());
			line.append(entryField.getValue());
			lines.add(line.toString());
			line.setLength(0);
		}
		return lines;
	}

	/**
	 * When the queue is empty, nothing is replaced and the transaction commits with no change.
	 */
	private void refreshQueue() {
		UserTransaction transaction = null;
		try {
			transaction = TransactionFactory.getInstance().getLocalTransaction();
			transaction.begin();
			PurgeDataService service = getDataService();
			Iterator queue = service.findQueue();
			if (queue.hasNext()) {
				service.replaceQueue(new ReversibleListIterator(queue).elements());
				service.commitQueue();
			}
			transaction.commit();
		} catch (Exception e) {
			try {
				transaction.rollback();
			} catch (Exception e1) {
				ErrorLogger.log(siteId, messages[3], messages[46], e1,
						messages[48], 3);
			}
			ErrorLogger.log(siteId, messages[3], messages[46], e,
					messages[47], 3);
		}
	}

	/**
	 * Called only when the main sequence left the state at 3.
	 */
	private void finalizeSession() {
		UserTransaction transaction = null;
		try {
			transaction = TransactionFactory.getInstance().getLocalTransaction();
			transaction.begin();
			getDataService().processAll();
			transaction.commit();
		} catch (Exception e) {
			try {
				transaction.rollback();
			} catch (Exception e1) {
				ErrorLogger.log(siteId, messages[3], messages[44], e1,
						messages[43], 3);
			}
			ErrorLogger.log(siteId, messages[3], messages[44], e,
					messages[45], 3);
		}
	}

	/**
	 * Runs inside purgeBefore's transaction; throwing here makes that caller roll back the
	 * deletion as well.
	 */
	private void finishStep() throws PurgeException {
		try {
			getDataService().verifyPurge();
		} catch (Exception e) {
			PurgeException purgeException = new PurgeException(e);
			ErrorLogger.log(siteId, messages[3], messages[40], e,
					messages[41], 3);
			throw purgeException;
		}
	}

	/**
	 * Example: a pending date of day 10 yields a cutoff of day 6, and records before it are
	 * purged.
	 */
	public void execute() {
		try {
			PurgeDataService service = getDataService();
			// State 2 is set only after the service is obtained; a lookup failure goes straight to
			// the catch and sets 4.
			jobState.set(2);
			Iterator results = service.findPending();
			// A missing pending row or a null date throws, which records 4 and skips the remaining
			// steps.
			if (!results.hasNext())
				throw new PurgeException(messages[19]);
			Date purgeDate = (Date) ((DataRow) results
					.next()).getValue(messages[17]);
			if (purgeDate == null)
				throw new PurgeException(messages[19]);
			purgeDate = CalendarUtils.addDays(purgeDate, -4);
			purgeBefore(purgeDate);
			cleanAndReset();
			refreshQueue();
			refreshIndexes();
			mergeEntries();
			jobState.set(3);
		} catch (Exception e) {
			jobState.set(4);
			ErrorLogger.log(siteId, messages[3], messages[20], e,
					messages[18], 3);
		}
		// Finalizing depends on success, but the start marker and code moves below run whatever
		// the outcome.
		if (jobState.get() == 3)
			finalizeSession();
		executeTransactional();
		// Each pair moves in its own transaction, so one failed move does not undo the others.
		for (int i = 0; i < fieldValues.length; i++) {
			moveItem(fieldNames[i], fieldValues[i]);
		}
	}

	/**
	 * Returns false at the first nonzero count or the first failed check, after logging it, and
	 * skips the remaining checks; true only when everything passes. A failure to obtain the
	 * service is thrown, not turned into false.
	 */
	public boolean isPurgeComplete() throws Exception {
		PurgeDataService service = getDataService();
		try {
			if (service.countBlocked() > 0)
				return false;
		} catch (Exception e) {
			ErrorLogger.log(siteId, messages[3], messages[21], e,
					messages[24], 3);
			return false;
		}
		try {
			if (service.countOpen() > 0)
				return false;
		} catch (Exception e) {
			ErrorLogger.log(siteId, messages[3], messages[21], e,
					messages[30], 3);
			return false;
		}
		try {
			if (service.countExpired() > 0)
				return false;
		} catch (Exception e) {
			ErrorLogger.log(siteId, messages[3], messages[21], e,
					messages[26], 3);
			return false;
		}
		try {
			if (service.countPurged() > 0)
				return false;
		} catch (Exception e) {
			ErrorLogger.log(siteId, messages[3], messages[21], e,
					messages[28], 3);
			return false;
		}
		try {
			if (service.countQueued() > 0)
				return false;
		} catch (Exception e) {
			ErrorLogger.log(siteId, messages[3], messages[21], e,
					messages[25], 3);
			return false;
		}
		try {
			if (service.countHeld() > 0)
				return false;
		} catch (Exception e) {
			ErrorLogger.log(siteId, messages[3], messages[21], e,
					messages[22], 3);
			return false;
		}
		try {
			if (service.countRemaining() > 0)
				return false;
		} catch (Exception e) {
			ErrorLogger.log(siteId, messages[3], messages[21], e,
					messages[27], 3);
			return false;
		}
		try {
			// the stale check only applies when the data is not locked
			if (!service.isLocked() && service.isStale())
				return false;
		} catch (Exception e) {
			ErrorLogger.log(siteId, messages[3], messages[21], e,
					messages[23], 3);
			return false;
		}
		// Every code in fieldValues must be absent for the purge to count as complete.
		for (int i = 0; i < fieldValues.length; i++) {
			try {
				if (service.exists(fieldValues[i]))
					return false;
			} catch (Exception e) {
				ErrorLogger.log(siteId, messages[3], messages[21], e,
						messages[29] + fieldValues[i],
						3);
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns true only for unlocked stale data. For locked data it records 3 through setStatus
	 * and returns false, so no start is marked. Errors are wrapped, logged and thrown.
	 */
	private boolean checkEligibility() throws PurgeException {
		try {
			boolean isMine = false;
			PurgeDataService service = getDataService();
			// when not locked the stale flag decides; a lock marks the job done
			if (!service.isLocked())
				return service.isStale();
			setStatus(3);
			return isMine;
		} catch (Exception e) {
			PurgeException purgeException = new PurgeException(e);
			ErrorLogger.log(siteId, messages[3], messages[13], purgeException,
					messages[42], 3);
			throw purgeException;
		}
	}

	/**
	 * Uses the transaction supplied by the caller and rolls it back before rethrowing, so
	 * executeTransactional records 4.
	 */
	private void runTransaction(UserTransaction transaction)
			throws PurgeException {
		try {
			transaction.begin();
			getDataService().markStarted();
			transaction.commit();
		} catch (Exception e) {
			PurgeException purgeException = new PurgeException(e);
			try {
				transaction.rollback();
			} catch (Exception e1) {
				ErrorLogger.log(siteId, messages[3], messages[13], e1,
						messages[39], 3);
			}
			ErrorLogger.log(siteId, messages[3], messages[13], purgeException,
					messages[38], 3);
			throw purgeException;
		}
	}

	/**
	 * Success and failure both go through setStatus, so a recorded 4 stays 4 even after later
	 * successful moves. Logs include wrongCode to identify the pair.
	 */
	private void moveItem(String wrongCode, String rightCode) {
		UserTransaction transaction = TransactionFactory.getInstance().getLocalTransaction();
		try {
			transaction.begin();
			applyMove(wrongCode, rightCode);
			transaction.commit();
			setStatus(3);
		} catch (Exception e) {
			setStatus(4);
			ErrorLogger.log(siteId, messages[3], messages[4], e, messages[1] + wrongCode,
					3);
			try {
				transaction.rollback();
			} catch (Exception e1) {
				ErrorLogger.log(siteId, messages[3], messages[2] + wrongCode,
						e1, messages[0], 3);
			}
		}
	}

	/**
	 * Cases: wrongCode absent and rightCode present adds wrongCode and keeps rightCode; wrongCode
	 * present and rightCode present removes rightCode. If rightCode is absent, nothing changes.
	 */
	private void applyMove(String wrongCode, String rightCode)
			throws Exception {
		PurgeDataService service = getDataService();
		if (!service.exists(wrongCode)) {
			if (service.exists(rightCode)) {
				service.add(wrongCode);
				return;
			}
		}
		if (service.exists(rightCode))
			service.remove(rightCode);
	}

	/**
	 * Sets the job state unless it already records errors.
	 */
	private void setStatus(int status) {
		// Makes 4 final: once any step records it, later successes cannot overwrite it.
		if (jobState.get() != 4)
			jobState.set(status);
	}

	/**
	 * Both rebuilds share one transaction, so a failed secondary rebuild also rolls back the
	 * primary one. The failure is logged and not rethrown.
	 */
	private void refreshIndexes() {
		UserTransaction transaction = null;
		try {
			transaction = TransactionFactory.getInstance().getLocalTransaction();
			transaction.begin();
			PurgeDataService service = getDataService();
			service.rebuildPrimary();
			service.rebuildSecondary();
			transaction.commit();
		} catch (Exception e) {
			try {
				transaction.rollback();
			} catch (Exception e1) {
				ErrorLogger.log(siteId, messages[3], messages[15], e1,
						messages[14], 3);
			}
			ErrorLogger.log(siteId, messages[3], messages[15], e, messages[16],
					3);
		}
	}

	/**
	 * Returns a new char array of the string. An empty array comes back unchanged, a one-character
	 * array has its character XORed with 0x38, and longer arrays are not altered.
	 */
	private static char[] toXorChars(String s) {
		char[] xorString = s.toCharArray();
		if (xorString.length < 2) {
			if (xorString.length == 0)
				return xorString;
			xorString[0] ^= 0x38;
		}
		return xorString;
	}

	/**
	 * XORs each character in place with a key picked by position modulo 5. Positions 0 and 4 share
	 * a key; for example, position 7 gives 7 % 5 = 2 and uses key 31. The caller's array is
	 * overwritten, and the result is interned so equal strings share one instance.
	 */
	private static String decodeString(char cs[]) {
		int xorKey = 0;
		for (int i = 0; i < cs.length; i++) {
			switch (i % 5) {
			case 0:
				xorKey = 56;
				break;
			case 1:
				xorKey = 46;
				break;
			case 2:
				xorKey = 31;
				break;
			case 3:
				xorKey = 108;
				break;
			default:
				xorKey = 56;
				break;
			}
			cs[i] = (char) (cs[i] ^ xorKey);
		}
		return new String(cs).intern();
	}

}
