/*
 * Holds an agreement's key, which SearchCriteria.matches compares while ignoring case.
 */
package cat.dcs.sis.business.criteria;

public class Agreement {

	private String key;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
