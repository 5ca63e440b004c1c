// Stand-in for ObjectSpace JGL's COM.objectspace.jgl.HashSet (no Maven artifact): the members this program calls.
package COM.objectspace.jgl;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;

public class HashSet implements Container {

	private LinkedHashSet elements = new LinkedHashSet();

	public void add(Object object) {
		elements.add(object);
	}

	public Enumeration elements() {
		return Collections.enumeration(elements);
	}

	public boolean isEmpty() {
		return elements.isEmpty();
	}
}
