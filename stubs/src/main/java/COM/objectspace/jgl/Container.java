// Stand-in for ObjectSpace JGL's COM.objectspace.jgl.Container (no Maven artifact): the members this program calls.
package COM.objectspace.jgl;

import java.util.Enumeration;

public interface Container {

	Enumeration elements();

	void add(Object object);
}
