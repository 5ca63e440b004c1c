/*
 * Holds the status of a search header. SearchCriteria creates one of these for each criteria
 * object.
 */
package cat.dcs.sis.business.criteria;

public class SearchHeader {

	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
