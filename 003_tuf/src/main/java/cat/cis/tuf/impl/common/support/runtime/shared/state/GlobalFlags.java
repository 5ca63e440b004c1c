/*
 * Holds one static boolean, active, that is false until a caller assigns it.
 */
package cat.cis.tuf.impl.common.support.runtime.shared.state;

public class GlobalFlags {

    public static boolean active;
}
