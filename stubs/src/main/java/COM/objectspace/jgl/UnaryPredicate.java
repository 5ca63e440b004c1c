// Stand-in for ObjectSpace JGL's COM.objectspace.jgl.UnaryPredicate (no Maven artifact): the members this program calls.
package COM.objectspace.jgl;

public interface UnaryPredicate {

	boolean execute(Object object);
}
