package cat.dcs.sis.query;

/**
 * Default query service factory.
 */
public class DefaultQueryFactory extends QueryFactory {
    /* (non-Javadoc)
     * @see cat.dcs.sis.query.QueryFactory#createService(int)
     */
    public QueryService createService(int id) throws Exception {
        return new QueryServiceImpl(id);
    }
}
