// Stand-in for ObjectSpace JGL's COM.objectspace.jgl.algorithms.Filtering (no Maven artifact): the members this program calls.
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.UnaryPredicate;

import java.util.Enumeration;

public final class Filtering {

	/**
	 * A container of the same class holding the elements the predicate accepts.
	 */
	public static Container select(Container container, UnaryPredicate predicate) {
		Container result;
		try {
			result = (Container) container.getClass().newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException(e.toString());
		}
		for (Enumeration e = container.elements(); e.hasMoreElements();) {
			Object element = e.nextElement();
			if (predicate.execute(element)) {
				result.add(element);
			}
		}
		return result;
	}
}
