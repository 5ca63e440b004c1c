package cat.cis.tuf.server.query.expression;

import cat.cis.tuf.common.query.QueryElement;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A query expression: its elements in order, each one a QueryElement
 */
public class QueryExpression extends Vector {

	/**
	 * @return the descriptive strings of the elements, separated by blanks
	 */
	public String getDescriptiveString() {
		return join(false);
	}

	/**
	 * @return the query strings of the elements, separated by blanks
	 */
	public String getQueryString() {
		return join(true);
	}

	private String join(boolean query) {
		StringBuffer sb = new StringBuffer();
		for (Enumeration e = elements(); e.hasMoreElements();) {
			QueryElement element = (QueryElement) e.nextElement();
			sb.append(query ? element.getQueryString() : element.getDescriptiveString());
			if (e.hasMoreElements()) {
				sb.append(' ');
			}
		}
		return sb.toString();
	}
}
