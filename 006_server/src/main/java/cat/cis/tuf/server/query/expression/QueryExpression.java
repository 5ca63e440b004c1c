package cat.cis.tuf.server.query.expression;

import cat.cis.tuf.common.query.QueryElement;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A query expression: its elements in order, each one a QueryElement
 */
public class QueryExpression extends Vector {

	public QueryExpression() {
	}

	/**
	 * @return the descriptive strings of the elements, separated by blanks
	 */
	public String getDescriptiveString() {
		StringBuffer sb = new StringBuffer();
		for (Enumeration e = elements(); e.hasMoreElements();) {
			sb.append(((QueryElement) e.nextElement()).getDescriptiveString());
			if (e.hasMoreElements()) {
				sb.append(' ');
			}
		}
		return sb.toString();
	}

	/**
	 * @return the query strings of the elements, separated by blanks
	 */
	public String getQueryString() {
		StringBuffer sb = new StringBuffer();
		for (Enumeration e = elements(); e.hasMoreElements();) {
			sb.append(((QueryElement) e.nextElement()).getQueryString());
			if (e.hasMoreElements()) {
				sb.append(' ');
			}
		}
		return sb.toString();
	}
}
