/*
 * An empty type with no fields or methods of its own.
 */
package cat.cis.sis.model;

public class Line {
}
