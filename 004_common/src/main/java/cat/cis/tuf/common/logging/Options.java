/*
 * Holds one shared flag, skip, which is false until code sets it.
 */
package cat.cis.tuf.common.logging;

public class Options {

	public static boolean skip;
}
