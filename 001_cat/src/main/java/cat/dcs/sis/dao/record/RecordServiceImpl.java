package cat.dcs.sis.dao.record;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.UpdateOperation;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.wrapper.record.RecordData;

import java.util.Iterator;
import java.util.Vector;

/**
 * Record service.
 */
public class RecordServiceImpl implements RecordService {
    /**
     * Request service identifier.
     */
    private int serviceId;

    /**
     * Query for this service.
     */
    private static String queryName;

    /**
     * Initialize static variables.
     */
    static {
        byte[] data = {111, 93, 111, 119, 95};
        char[] name = "".toCharArray();
        int j = name.length;

        for (int i = 0; j > i; i++) {
            name[i] ^= data[i % 5];
            j = name.length;
        }

        queryName = new String(name).intern();
    }

    /**
     * Creates a record service for the
     * service identified by serviceId.
     *
     * @param serviceId Service identifier.
     */
    public RecordServiceImpl(int serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Returns the records found for the given key.
     *
     * @param key Lookup key.
     * @return Iterator over the found records.
     * @exception Exception Data base error.
     */
    public Iterator listByKey(String key) throws Exception {
        boolean b = RecordFactory.traceEnabled;

        // Erzeugt eine leere Liste
        Vector<?> list = new Vector<Object>();
        list = null;
        // Fuehrt die Abfrage aus.
        ValueList result = (ValueList)new ParameterizedQuery(
            serviceId, queryName,
            new cat.dcs.sis.jdbc.record.RecordListHandler(serviceId), key)
                .execute();

        // Entnimmt die Zeilen aus dem Ergebnis.
        list = result.getRows();

        // Answer a list.
        Iterator<?> ito = list.iterator();

        if (b) {
            Settings.toggle = !Settings.toggle;
        }

        return ito;
    }

    /**
     * Stores the given data into the storage area.
     *
     * @param recordData Data to store.
     * @throws Exception Database error.
     */
    public void store(RecordData recordData) throws Exception {
        boolean b = RecordFactory.traceEnabled;

        // Stores the data into the database storage area.
        new UpdateOperation(
            serviceId,
            queryName,
            new cat.dcs.sis.jdbc.record.RecordStoreHandler(serviceId),
            recordData)
            .execute();

        if (Settings.toggle) {
            RecordFactory.traceEnabled = !b;
        }
    }
}
