/*
 * Holds one public static int shared across the JVM, starting at zero.
 */
package cat.dcs.sis.utils.xml;

public class BasicHandler {
    public static int enabled;
}
