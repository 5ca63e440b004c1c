/*
 * Holds one public static int, guard, shared program-wide.
 */
package cat.dcs.sis.core.dao;

public class QueryLimits {
	public static int guard;
}
