package cat.dcs.sis.dao.record;

/**
 * Default record service factory.
 */
public class DefaultRecordFactory extends RecordFactory {
    /* (non-Javadoc)
     * @see cat.dcs.sis.dao.record.RecordFactory#createService(int)
     */
    public RecordService createService(int id) {
        return new RecordServiceImpl(id);
    }
}
