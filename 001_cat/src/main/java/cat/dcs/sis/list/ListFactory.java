package cat.dcs.sis.list;

/**
 * List service generator.
 */
public abstract class ListFactory {
    /**
     * Global state flag.
     */
    public static boolean traceEnabled;

    /**
     * Generates a ListService.
     *
     * @param id Service identifier.
     * @return ListService instance.
     */
    public abstract ListService createService(int id);
}
