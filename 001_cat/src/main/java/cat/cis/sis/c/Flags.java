/*
 * Holds one process-wide disabled switch, false until some code sets it.
 */
package cat.cis.sis.c;

public class Flags {
	public static boolean disabled;
}
