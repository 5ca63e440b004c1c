/*
 * Holds one global mutable int flag, zero until some code sets it.
 */
package cat.cis.tuf.server.util.locale;

public class LoggingFlags {
    public static int enabled;
}
