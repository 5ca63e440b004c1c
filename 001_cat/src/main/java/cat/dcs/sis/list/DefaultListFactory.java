package cat.dcs.sis.list;

/**
 * Default list service factory.
 */
public class DefaultListFactory extends ListFactory {
    /* (non-Javadoc)
     * @see cat.dcs.sis.list.ListFactory#createService(int)
     */
    public ListService createService(int id) {
        return new ListServiceImpl(id);
    }
}
