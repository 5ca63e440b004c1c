/*
 * Gives type-safe constants over the SearchControls scope codes; getCode returns the int that
 * SearchControls expects.
 */
package cat.cis.tuf.common.directory.ldap;

import javax.naming.directory.SearchControls;

/**
 * How deep a directory search goes.
 */
public class SearchScope {

	public static final SearchScope OBJECT = new SearchScope(SearchControls.OBJECT_SCOPE);
	public static final SearchScope ONELEVEL = new SearchScope(SearchControls.ONELEVEL_SCOPE);

	private int code;

	/**
	 * The constructor is private, so OBJECT and ONELEVEL are the only instances.
	 */
	private SearchScope(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
