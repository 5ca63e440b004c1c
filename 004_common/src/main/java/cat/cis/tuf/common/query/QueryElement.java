package cat.cis.tuf.common.query;

/**
 * A part of a query.
 */
public interface QueryElement {

	/**
	 * @return a readable form of the element
	 */
	public String getDescriptiveString();

	/**
	 * @return the form of the element sent to the server
	 */
	public String getQueryString();
}
