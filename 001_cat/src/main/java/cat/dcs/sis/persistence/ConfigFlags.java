/*
 * Holds one static, mutable flag that is false until set and is shared across the whole JVM.
 */
package cat.dcs.sis.persistence;

public class ConfigFlags {
    public static boolean enabled;
}
