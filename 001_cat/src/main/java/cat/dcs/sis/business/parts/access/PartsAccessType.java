package cat.dcs.sis.business.parts.access;

/**
 * The ways a parts list line item can be reached; each has the code stored
 * as the line item's part type.
 */
public class PartsAccessType {

	/**
	 * Parts read from a fixed width parts list (format 2 of the loader).
	 */
	public static final PartsAccessType FIXED_WIDTH = new PartsAccessType("2");

	private String code;

	private PartsAccessType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
