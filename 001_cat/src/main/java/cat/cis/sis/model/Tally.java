/*
 * Groups a key, a value and a count in package-private fields with no accessors.
 */
package cat.cis.sis.model;

public class Tally {
	String key, value;
	int count;
}
