/*
 * Extends the base request with a search's criteria, the chain of operations it depends on, a
 * secondary key and a list of search fields.
 */
package cat.dcs.sis.beans.search.request;

import cat.dcs.sis.business.criteria.SearchCriteria;
import cat.dcs.sis.business.dependency.DependencyChain;
import java.util.Vector;

public class SearchRequest extends cat.dcs.sis.beans.command.request.Request {

	private SearchCriteria criteria;
	private DependencyChain dependencies;
	private String secondaryKey;
	/**
	 * Created empty; getSearchFields returns this same Vector, so callers add fields to it
	 * directly.
	 */
	private Vector searchFields = new Vector();

	public SearchCriteria getCriteria() {
		return criteria;
	}

	public void setCriteria(SearchCriteria criteria) {
		this.criteria = criteria;
	}

	public DependencyChain getDependencies() {
		return dependencies;
	}

	public void setDependencies(DependencyChain dependencies) {
		this.dependencies = dependencies;
	}

	public String getSecondaryKey() {
		return secondaryKey;
	}

	public void setSecondaryKey(String secondaryKey) {
		this.secondaryKey = secondaryKey;
	}

	public Vector getSearchFields() {
		return searchFields;
	}
}
