package cat.dcs.sis.query;

/**
 * QueryService generator.
 */
public abstract class QueryFactory {
    /**
     * Generates a query service object.
     *
     * @param serviceId Service identifier.
     * @return Query service.
     * @throws Exception On error.
     */
    public abstract QueryService createService(int serviceId)
        throws Exception;
}
