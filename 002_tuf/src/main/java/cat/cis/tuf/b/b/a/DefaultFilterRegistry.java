/*
 * Keeps filters in the order they were added; initialize creates the empty list, so it must run
 * before addFilter or getFilters.
 */
package cat.cis.tuf.b.b.a;

import java.util.ArrayList;
import java.util.Collection;

public class DefaultFilterRegistry implements FilterRegistry {
    public static boolean enabled;
    
    public static int count;
    
    /**
    List of filters already registered.
    */
    private ArrayList filters = null;
    
    /**
     * Hands back a shallow copy, so changes the caller makes to the collection don't reach the
     * registry's own list.
     */
    public Collection getFilters() {
        return (Collection)filters.clone();
    }
    
    public void addFilter(Filter filter) {
        filters.add(filter);
    }
    
    /**
     * The config argument is ignored, and calling this again discards every filter added so far.
     */
    public void initialize(Object config) {
        filters = new ArrayList();
    }
}
