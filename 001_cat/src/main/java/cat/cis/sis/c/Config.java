/*
 * Holds one process-wide debug switch, false until some code sets it.
 */
package cat.cis.sis.c;

public class Config {
	public static boolean debug;
}
