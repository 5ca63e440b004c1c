/*
 * Holds one public static flag shared across the JVM; it starts false.
 */
package cat.dcs.sis.utils;

public class ProgramFlow {
    public static boolean toggled;
}
