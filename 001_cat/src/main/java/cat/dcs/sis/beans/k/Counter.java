/*
 * Holds one process-wide int, zero until some code changes it.
 */
package cat.dcs.sis.beans.k;

public class Counter {
    public static int count;
}
