package cat.dcs.sis.list;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.SimpleQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.utils.Settings;

import java.util.Iterator;

/**
 * List service.
 */
public class ListServiceImpl implements ListService {
    /**
     * Service identifier.
     */
    private int serviceId;

    /**
     * Query used by this service.
     */
    private static String queryName;

    /**
     * Initialize static variables.
     */
    static {
        byte[] data = {42, 16, 116, 119, 18};
        char[] name = "".toCharArray();
        int j = name.length;
        for (int i = 0; j > i; i++) {
            name[i] ^= data[i % 5];
            j = name.length;
        }

        queryName = new String(name).intern();
    }

    /**
     * Creates a list service.
     *
     * @param id Service identifier.
     */
    public ListServiceImpl(int id) {
        this.serviceId = id;
    }

    /**
     * Returns a list of records for the given key.
     *
     * @param key Query parameter.
     * @return Iterator over the query results.
     * @throws Exception Database error.
     */
    public Iterator listAll(String key) throws Exception {
        // Fuehrt die Abfrage aus.
        ValueList result = (ValueList) new ParameterizedQuery(
            serviceId, queryName,
            new cat.dcs.sis.jdbc.list.AllHandler(), key)
                .execute();

        // Erhaelt eine Liste.
        return result.getRows().iterator();
    }

    /**
     * Returns a list of records for the given key.
     *
     * @param key Query parameter.
     * @return Iterator over the query results.
     * @throws Exception Database error.
     */
    public Iterator listMatching(String key) throws Exception {
        // Fuehrt die Abfrage aus.
        ValueList result = (ValueList) new ParameterizedQuery(
            serviceId, queryName,
            new cat.dcs.sis.jdbc.list.MatchingHandler(), key)
                .execute();

        // Erhaelt eine Liste.
        return result.getRows().iterator();
    }

    /**
     * Returns a list of records for the given key.
     *
     * @param key Query parameter.
     * @return Iterator over the query results.
     * @throws Exception Database error.
     */
    public Iterator listExpired(String key) throws Exception {
        boolean b = ListFactory.traceEnabled;

        // Fuehrt die Abfrage aus.
        ValueList result = (ValueList) new ParameterizedQuery(
            serviceId, queryName,
            new cat.dcs.sis.jdbc.list.ExpiredHandler(), key)
                .execute();

        // Erhaelt eine Liste.
        Iterator itc = result.getRows().iterator();

        if (Settings.toggle) {
            ListFactory.traceEnabled = !b;
        }

        return itc;
    }

    /**
     * Returns a list of records for the given key.
     *
     * @param key Query parameter.
     * @return Iterator over the query results.
     * @throws Exception Database error.
     */
    public Iterator listActive(String key) throws Exception {
        boolean b = ListFactory.traceEnabled;

        // Fuehrt die Abfrage aus; der Wert steckt im Handler.
        ValueList result = (ValueList) new SimpleQuery(
            serviceId, queryName,
            new cat.dcs.sis.jdbc.list.ActiveHandler(key))
                .execute();

        // Erhaelt eine Liste.
        Iterator itc = result.getRows().iterator();

        if (b) {
            Settings.toggle = !Settings.toggle;
        }

        return itc;
    }
}
