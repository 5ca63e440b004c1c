package cat.cis.tuf.common.query;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A query: its elements, its results and the most results it takes.
 */
public interface Query extends QueryElement {

	public Enumeration elements();

	public Vector getResults();

	public int getLimit();

	/**
	 * @return true if the query has elements
	 */
	public boolean hasMore();
}
