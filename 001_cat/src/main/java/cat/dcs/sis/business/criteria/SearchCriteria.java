package cat.dcs.sis.business.criteria;

/**
 * What a search looks for: a value (name), a number and the key of the
 * agreement under which the secondary index may be read.
 */
public class SearchCriteria {

	private SearchHeader header = new SearchHeader();

	private String value;

	private Integer number;

	private String key;

	public SearchHeader getHeader() {
		return header;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Whether the agreement is the one of these criteria.
	 */
	public boolean matches(Agreement agreement) {
		return key != null && key.equalsIgnoreCase(agreement.getKey());
	}
}
