/*
 * Declares an empty marker type for the objects a filter registry holds.
 */
package cat.cis.tuf.b.b.a;

public interface Filter {
}
