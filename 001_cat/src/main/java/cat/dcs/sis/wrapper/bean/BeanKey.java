package cat.dcs.sis.wrapper.bean;

/**
 * The key of a bean: a prefix and a numeric suffix.
 */
public class BeanKey {

	private String prefix;
	private Integer suffix;

	public String getPrefix() {
		return prefix;
	}

	public void setSuffix(Integer suffix) {
		this.suffix = suffix;
	}

	/**
	 * The suffix as text, null if there is none.
	 */
	public String getSuffixValue() {
		return suffix == null ? null : suffix.toString();
	}
}
