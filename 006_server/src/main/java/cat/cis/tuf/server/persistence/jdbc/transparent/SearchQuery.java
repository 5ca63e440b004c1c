package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.common.query.Query;
import cat.cis.tuf.server.query.expression.QueryExpression;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Search query
 */
public class SearchQuery implements Query {
	private QueryExpression query = new QueryExpression();
	private Vector results = new Vector();
	private int limit = 10000;

	/**
	 * Gets an enumeration of the query's elements
	 * @return Enumeration
	 */
	public Enumeration
		elements() {
		return query.elements();
	}

	/**
	 * Return a simple descriptive string representation of this query
	 * @return String
	 */
	public String
		getDescriptiveString() {
		return query.getDescriptiveString();
	}

	/**
	 * Return the query string to send to the server
	 * @return String
	 */
	public String
		getQueryString() {
		return query.getQueryString();
	}

	/**
	 * Returns search results, if any
	 * @return Vector
	 */
	public Vector
		getResults() {
		return results;
	}

	/**
	 * Maximum number of results
	 * @return int
	 */
	public int
		getLimit() {
		return limit;
	}

	/**
	 * Whether the query has any elements
	 * @return boolean
	 */
	public boolean hasMore() {
		return elements().hasMoreElements();
	}
}
