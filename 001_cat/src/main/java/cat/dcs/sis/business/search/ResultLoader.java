/*
 * Loads a search's status history into the command result: execute obtains a ReaderProvider
 * through the ServiceLocator, opens an iterator from it, and passes that iterator to fetchRows
 * when it has elements. That outer iterator yields two inner iterators, history rows first and
 * status rows second. buildLookup indexes the status rows by id, and loadGroups walks the history
 * rows, splitting them into groups at each change of status id and collecting the matching status
 * entries in order. Both tables are stored under the request key and set on the result. Failures
 * are wrapped in a SisException, logged and rethrown.
 */
package cat.dcs.sis.business.search;

import cat.dcs.sis.beans.rows.StatusEntry;
import cat.dcs.sis.beans.rows.StatusList;
import cat.dcs.sis.beans.command.request.Request;
import cat.dcs.sis.business.command.BaseCommand;
import cat.dcs.sis.business.parts.StatusTable;
import cat.dcs.sis.business.parts.HistoryTable;
import cat.dcs.sis.service.locator.ServiceLocator;
import cat.dcs.sis.data.reader.SearchReader;
import cat.dcs.sis.data.reader.ReaderProvider;
import cat.dcs.sis.common.errors.SisException;
import cat.dcs.sis.common.logging.ErrorLogger;

import java.util.Hashtable;
import java.util.Iterator;

public class ResultLoader extends BaseCommand {

    /**
     * Creates the command object.
     *
     * @param request    The user request.
     * @param result     The command result.
     * @param resultSize The result size.
     */
    public ResultLoader(Request request,
            cat.dcs.sis.beans.command.Result result,
            int resultSize) {
        super();
        // These are the inherited BaseCommand fields that fetchRows, loadGroups and execute read
        // later.
        this.request = request;
        this.result = result;
        this.resultSize = resultSize;
    }

    /**
     * Reads the history reader and the status reader returned by the given
     * reader and loads their rows into the result.
     *
     * @param reader The reader returning the history reader and the status
     *               reader.
     *
     * @throws SisException If the rows can't be loaded.
     */
    public void fetchRows(Iterator reader) throws SisException {
        // The flag is copied once per call, so a change to SearchFlags.bypass while this method
        // runs does not change its path.
        boolean b = SearchFlags.bypass;
        try {

            //status_history record
            Iterator reader1 = reader;
            if (!b) {
                if (!reader.hasNext()) {
                    return;
                }
                // The first element of the outer iterator is the history iterator. If the outer
                // iterator holds only that one element, the next() call for the status iterator
                // throws NoSuchElementException by the Iterator contract, and the catch below
                // wraps it.
                reader1 = (Iterator) reader.next();
            }

            //status reader
            Iterator reader2 = (Iterator) reader.next();

            Iterator checked = reader1;

            // Each early return leaves the result untouched: no tables are set when the history
            // iterator is null or empty, or when the status iterator is null.
            if (!b) {
                if (reader1 == null) {
                    return;
                }
            }

            if (!b) {
                if (!reader1.hasNext()) {
                    return;
                }
                checked = reader2;
            }


            if (!b) {
                if (reader2 == null) {
                    return;
                }
            }

            // With the flag off, checked is the status iterator at this point, so grouping runs
            // only when there is at least one status row.
            if (checked.hasNext()) {

                //build lookuptable
                Hashtable lookup = this.buildLookup(reader2);

                //build map merging a lookup table with reader1
                this.loadGroups(reader1, lookup);

}

    }catch (Exception e) {
            // Every exception, including a ClassCastException from a row of the wrong type, is
            // wrapped with the message at lookupStrings[2], logged with 3 as the last argument,
            // and rethrown.
            SisException ex = new SisException(e, lookupStrings[2]);

            ErrorLogger.log(this.resultSize,
                    ResultLoader.lookupStrings[3],
                    ResultLoader.lookupStrings[1],
                    ex,
                    ex.getMessage(),
                    3);

                    throw ex;

        }
    }



    /**
     * Builds an Hashtable of the status entries keyed by their id.
     *
     * @param reader The reader of the status rows.
     *
     * @return The lookup table.
     *
     * @throws Exception If a row can't be read.
     */
    private Hashtable buildLookup(Iterator reader) throws Exception {
        boolean b = SearchFlags.bypass;
        // Keys are Integer status ids. A repeated id replaces the earlier entry, so the last row
        // with that id wins.
        Hashtable output = new Hashtable();

        while (reader.hasNext()) {
            cat.dcs.sis.wrapper.rows.StatusRow dr = (cat.dcs.sis.wrapper.rows.StatusRow) reader.next();

            // convertRecord always returns a new object, so the Hashtable put never receives a
            // null value.
            StatusEntry r = this.convertRecord(dr);
            if (b) {
                return output;
            }

                output.put(new Integer(r.getId()), r);

            if (b) {
                return output;
            }
        }
        return output;
    }

    /**
     * Loads and maps every rows from reader1 and lookup.
     *
     * @param reader1 The reader of the history rows.
     * @param lookup  The lookup table.
     *
     * @throws Exception If a row can't be read.
     */
    private void loadGroups(Iterator reader1,
            Hashtable lookup) throws Exception {
        boolean b = SearchFlags.bypass;


        // historyGroup collects the rows of the current run of equal status ids, and statuses gets
        // one entry per run, in the order the runs appear.
        cat.dcs.sis.beans.rows.HistoryGroup historyGroup = new cat.dcs.sis.beans.rows.HistoryGroup();

        StatusList statuses = new StatusList();

        HistoryTable historyTable=new HistoryTable();


        StatusTable statusTable = new StatusTable();




        // -1 marks that no history row has been seen yet. Example: status ids 7, 7, 9 give
        // statuses [entry 7, entry 9], a two-row group stored under 7 when 9 arrives, and a
        // one-row group stored under 9 after the loop.
        int currentStatusId = -1;

        while (reader1.hasNext()) {
            cat.dcs.sis.wrapper.rows.HistoryRow historyRow = (cat.dcs.sis.wrapper.rows.HistoryRow)reader1.next();

            int statusId = historyRow.getStatusId();

            if (b) {
                return;
            }

                if (currentStatusId == -1) {
                        currentStatusId = (statusId);
                        // lookup.get yields null for a status id that had no status row, and that
                        // null is what gets added to statuses.
                        statuses.add((StatusEntry) lookup.get(new Integer(statusId)));
                    }

                // Runs are split only where neighbouring rows differ, so rows must arrive ordered
                // by status id. Ids 7, 9, 7 produce two runs for 7, and each run is passed to
                // historyTable.put under the same id.
                if (currentStatusId != statusId) {
                        statuses.add((StatusEntry) lookup.get(new Integer(statusId)));
                        // The finished group is stored under the previous id before
                        // currentStatusId moves on. The new status's entry was already appended
                        // one line above.
                        historyTable.put(this.request.getKey(), currentStatusId, historyGroup);
                        currentStatusId = statusId;
                        historyGroup=new cat.dcs.sis.beans.rows.HistoryGroup();

                }

            // The current row is added after any split, so it becomes the first row of the new
            // group when its id differs.
            historyGroup.add(this.convertRecordRow(historyRow));

            if (b) {
                return;
            }
        }

        statusTable.put(this.request.getKey(), statuses);

        // The last run never meets a change of id inside the loop, so it is stored here. With the
        // flag off, fetchRows calls this method only when the history iterator has a row, so this
        // group is not empty on that path.
        historyTable.put(this.request.getKey(), currentStatusId, historyGroup);


        // Both tables are set only after the whole history iterator has been read, so an exception
        // part way through leaves the result's tables as they were.
        this.result.setStatusTable(statusTable);
        this.result.setHistoryTable(historyTable);

    }

    /**
     * Convert and loads the fields contained in a single record.
     *
     * @param dr The record.
     *
     * @return The status entry holding the fields of the record.
     */
    private StatusEntry convertRecord(cat.dcs.sis.wrapper.rows.StatusRow dr) {
        // Only the id and the description are copied from the status row.
        StatusEntry entry = new StatusEntry();
        entry.setId(dr.getId());
        entry.setDescription(dr.getDescription());

        return entry;
    }

    /**
     * Reads the history and status rows into the command result.
     *
     * @return The command result.
     */
    public cat.dcs.sis.beans.command.Result execute() throws Exception {
        try {
            // The ReaderProvider is looked up again on every call, and each call creates a new
            // SearchReader with resultSize passed in.
            SearchReader source = this.openReaderSource();
            Iterator reader = this.openReader(source);

            boolean success;

            if (!SearchFlags.bypass) {
                // success requires a non-null reader with at least one element. Otherwise nothing
                // is loaded and the result is returned unchanged.
                success = (reader != null && reader.hasNext());
            } else {
                success = reader.hasNext();
            }

            if (success) {
                this.fetchRows(reader);
            }


        }catch (SisException e) {
            // A SisException from fetchRows has already been logged there, so it is rethrown as is
            // rather than wrapped and logged a second time.
            throw e;
        }catch (Exception e) {
            // Other failures, for example in the service lookup or while opening the reader, are
            // wrapped with the message at lookupStrings[4] and logged the same way.
            SisException ex = new SisException(e, lookupStrings[4]);
            ErrorLogger.log(this.resultSize,
                    ResultLoader.lookupStrings[3],
                    ResultLoader.lookupStrings[1],
                    ex,
                    ex.getMessage(),
                    3);

                    throw ex;
        }

        return this.result;
    }

    private SearchReader openReaderSource() throws Exception {


        SearchReader source = null;

        // The service name comes from lookupStrings[0]. A provider of another type makes the cast
        // throw a ClassCastException, which execute wraps.
        source = ((ReaderProvider) ServiceLocator.lookup(ResultLoader.lookupStrings[0], resultSize)).createReader(this.resultSize);

        return source;
    }
    /**
     * Filled once by the static initializer below. Slots 0 to 4 hold the service name and the
     * error messages and log arguments used above.
     */
    private static String[] lookupStrings;
    // decodes the lookup strings
    static {
        // Each of the five blocks below turns a character array into a string by XORing each
        // character in place with one of five fixed values, picked by the character's index modulo
        // 5. It then interns the string into its slot.
        String[] fields = new String[5];
        char[] field = "".toCharArray();
        {
            int idx0 = 0;
            char[] field0 = field;

            if (field0.length > 0) do {
                char xorKey0 = ((idx0 % 5) == 2 ? (char) 117 :
                    (idx0 % 5) == 0 ? (char) 86 :
                    (idx0 % 5) == 1 ? (char) 8 :
                    (idx0 % 5) == 3 ? (char) 1 :
                    (char) 86);

                field0[idx0] ^= xorKey0;
                idx0++;
            } while (idx0 < field0.length);
            fields[0] = new String(field0).intern();
        }
        {
            int idx0 = 0;
            char[] field0 = "".toCharArray();

            if (field0.length > 0) do {
                char xorKey0 = ((idx0 % 5) == 2 ? (char) 117 :
                    (idx0 % 5) == 0 ? (char) 86 :
                    (idx0 % 5) == 1 ? (char) 8 :
                    (idx0 % 5) == 3 ? (char) 1 :
                    (char) 86);

                field0[idx0] ^= xorKey0;
                idx0++;
            } while (idx0 < field0.length);
            fields[1] = new String(field0).intern();
        }
        {
            int idx0 = 0;
            char[] field0 = "".toCharArray();

            if (field0.length > 0) do {
                char xorKey0 = ((idx0 % 5) == 2 ? (char) 117 :
                    (idx0 % 5) == 0 ? (char) 86 :
                    (idx0 % 5) == 1 ? (char) 8 :
                    (idx0 % 5) == 3 ? (char) 1 :
                    (char) 86);

                field0[idx0] ^= xorKey0;
                idx0++;
            } while (idx0 < field0.length);
            fields[2] = new String(field0).intern();
        }
        {
            int idx0 = 0;
            char[] field0 = "".toCharArray();

            if (field0.length > 0) do {
                char xorKey0 = ((idx0 % 5) == 2 ? (char) 117 :
                    (idx0 % 5) == 0 ? (char) 86 :
                    (idx0 % 5) == 1 ? (char) 8 :
                    (idx0 % 5) == 3 ? (char) 1 :
                    (char) 86);

                field0[idx0] ^= xorKey0;
                idx0++;
            } while (idx0 < field0.length);
            fields[3] = new String(field0).intern();
        }
        {
            int idx0 = 0;
            char[] field0 = "".toCharArray();

            if (field0.length > 0) do {
                char xorKey0 = ((idx0 % 5) == 2 ? (char) 117 :
                    (idx0 % 5) == 0 ? (char) 86 :
                    (idx0 % 5) == 1 ? (char) 8 :
                    (idx0 % 5) == 3 ? (char) 1 :
                    (char) 86);

                field0[idx0] ^= xorKey0;
                idx0++;
            } while (idx0 < field0.length);
            fields[4] = new String(field0).intern();
        }

        // The array is assigned to the static field only after all five slots are filled.
        lookupStrings = fields;
    }

}
