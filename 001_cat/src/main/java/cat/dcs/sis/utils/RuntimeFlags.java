/*
 * Holds one public static flag shared across the JVM, starting false.
 */
package cat.dcs.sis.utils;

public class RuntimeFlags {
    public static boolean enabled;
}
