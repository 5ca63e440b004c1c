/*
 * Hands out error codes 1, 2, 3 and so on from one static counter.
 */
package cat.idc.util;

public class ErrorCodeGenerator {

    private static int lastCode = 0;

    /**
     * Being synchronized, two threads never get the same code from the increment.
     */
    public static synchronized int nextCode() {
        return ++lastCode;
    }
}
