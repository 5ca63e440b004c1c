/*
 * Declares the contract for setting up a registry and then adding filters to it.
 */
package cat.cis.tuf.b.b.a;

public interface FilterRegistry {
    public void initialize(Object config);

    public void addFilter(Filter filter);
}
