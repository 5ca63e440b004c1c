/*
 * Holds one process-wide switch, a public static flag shared by every thread and caller.
 */
package cat.dcs.sis.business.search;

public class SearchFlags {

	public static boolean bypass;
}
