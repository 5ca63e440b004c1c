package cat.dcs.sis.dao.record;

/**
 * Record service generator.
 */
public abstract class RecordFactory {
    /**
     * Global state flag.
     */
    public static boolean traceEnabled;

    /**
     * Generates a record service.
     *
     * @param serviceId Service identifier.
     * @return Record service.
     */
    public abstract RecordService createService(int serviceId);
}
