/*
 * Holds one static boolean switch that is false until a caller sets it.
 */
package cat.cis.tuf.common.logging;

public class LogSettings {

	public static boolean enabled;
}
