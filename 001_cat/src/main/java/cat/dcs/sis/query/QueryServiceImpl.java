package cat.dcs.sis.query;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.wrapper.query.QueryCriteria;
import cat.dcs.sis.wrapper.query.ValueEntry;

import java.sql.SQLException;
import java.util.Iterator;

/**
 * Query service. Provides services to run queries.
 */
public class QueryServiceImpl implements QueryService {
    /**
     * Service id.
     */
    private int serviceId;

    /**
     * Queries used by this service.
     */
    private static String[] queryNames;

    /**
     * Initialize static variables.
     */
    static {
        byte[] data = {78, 20, 9, 80, 48};
        char[] name = "".toCharArray();
        int j = name.length;
        for (int i = 0; j > i; i++) {
            name[i] ^= data[i % 5];
            j = name.length;
        }

        queryNames = new String[] {
                new String(name).intern(),
                new String(name).intern()
        };
    }

    /**
     * Creates a query service for the service
     * identified by id.
     *
     * @param id Service identifier.
     */
    public QueryServiceImpl(int id) {
        this.serviceId = id;
    }

    /**
     * Runs the query with two positional parameters.
     *
     * @param workshopId First parameter.
     * @param name Second parameter.
     * @return Iterator over the query results.
     * @throws Exception Internal error.
     */
    public Iterator queryWithParams(String workshopId, String name)
        throws Exception {
        boolean b = QuotedListBuilder.traceEnabled;

        // Establiert die Parameter, die fur die entsprechenden Orte gestellt (mussen).
        ValueEntry resultEntry = new ValueEntry();

        resultEntry.setValue(0, workshopId);
        resultEntry.setValue(1, name);

        // Fuehrt die Abfrage aus.
        ValueList result = (ValueList)new ParameterizedQuery(
            serviceId, queryNames[0],
            new cat.dcs.sis.jdbc.query.ParamsHandler(serviceId), resultEntry).execute();

        Iterator itr = result.getRows().iterator();

        if (b) {
            Settings.toggle = !Settings.toggle;
        }

        return itr;
    }

    /**
     * Runs the query with two positional parameters.
     *
     * @param workshopId First parameter.
     * @param name Second parameter.
     * @return Iterator over the query results.
     * @throws SQLException Internal error.
     * @throws Exception Internal error.
     */
    public Iterator queryWithPlainParams(String workshopId, String name)
        throws SQLException, Exception {
        // Establiert die Parameter, die fur die entsprechenden Orte gestellt (mussen).
        ValueEntry resultEntry = new ValueEntry();

        resultEntry.setValue(0, workshopId);
        resultEntry.setValue(1, name);

        // Fuehrt die Abfrage aus.
        ValueList result = (ValueList)new ParameterizedQuery(
            serviceId, queryNames[0],
            new cat.dcs.sis.jdbc.query.PlainParamsHandler(), resultEntry).execute();

        Iterator itr = result.getRows().iterator();

        return itr;
    }

    /**
     * Runs the query with two positional parameters.
     *
     * @param workshopId First parameter.
     * @param name Second parameter.
     * @return Iterator over the query results.
     * @throws SQLException Internal error.
     * @throws Exception Internal error.
     */
    public Iterator queryWithAltParams(String workshopId, String name)
        throws SQLException, Exception {
        boolean b = QuotedListBuilder.traceEnabled;

        ValueEntry resultEntry = new ValueEntry();

        resultEntry.setValue(0, workshopId);
        resultEntry.setValue(1, name);

        ValueList result = (ValueList)new ParameterizedQuery(
            serviceId, queryNames[0],
            new cat.dcs.sis.jdbc.query.AltParamsHandler(), resultEntry)
                .execute();

        Iterator it = result.getRows().iterator();

        if (Settings.toggle) {
            QuotedListBuilder.traceEnabled = !b;
        }

        return it;
    }

    /**
     * Runs the query with one positional parameter.
     *
     * @param workshopId Parameter value.
     * @return Iterator over the query results.
     * @throws SQLException Internal error.
     * @throws Exception Internal error.
     */
    public Iterator queryByKey(String workshopId) throws SQLException, Exception {
        ValueEntry resultEntry = new ValueEntry();

        resultEntry.setValue(0, workshopId);
        
        ValueList result = (ValueList)new ParameterizedQuery(
            serviceId, queryNames[0],
            new cat.dcs.sis.jdbc.query.KeyHandler(), resultEntry)
                .execute();

        Iterator it = result.getRows().iterator();

        return it;
    }

    /**
     * Runs the query with the given criteria.
     *
     * @param c Selection criteria.
     * @return Iterator over the query results.
     * @throws SQLException Internal error.
     * @throws Exception Internal error.
     */
    public Iterator queryByCriteria(QueryCriteria c) throws SQLException, Exception {
        ValueList result = (ValueList) new ParameterizedQuery(
                serviceId, queryNames[0],
                new cat.dcs.sis.jdbc.query.CriteriaHandler(serviceId, queryNames[1]), c)
            .execute();

        Iterator it = result.getRows().iterator();

        return it;
    }
}
