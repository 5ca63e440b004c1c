package cat.idc.runtime.context;

/**
 * The id of the site the running code works for (0 until a site is chosen).
 */
public class RuntimeContext {

    private static int current = 0;

    public static int getCurrent() {
        return current;
    }
}
