/*
 * Checks that DefaultFilterRegistry hands out a copy of its filters: clearing the returned
 * collection leaves the registered filter in place. Calling initialize again empties the registry.
 */
package cat.cis.tuf.b.b.a;

import static org.junit.Assert.assertEquals;

import java.util.Collection;

import org.junit.Test;

public class DefaultFilterRegistryTest {

	@Test
	public void registeredFiltersAreHandedOutAsACopy() {
		DefaultFilterRegistry registry = new DefaultFilterRegistry();
		registry.initialize(null);
		Filter filter = new Filter() {
		};
		registry.addFilter(filter);
		Collection filters = registry.getFilters();
		filters.clear();
		assertEquals(1, registry.getFilters().size());
		assertEquals(filter, registry.getFilters().iterator().next());

		registry.initialize(null);
		assertEquals(0, registry.getFilters().size());
	}
}
