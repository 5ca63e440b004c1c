package cat.dcs.sis.business.parts.access;

/**
 * Resolves where the parts of a line item come from: the access code when
 * the line item has one, else the code of its access type.
 */
public class PartsLocationResolver {

	private String accessCode;

	private PartsAccessType accessType;

	public PartsLocationResolver(String accessCode, PartsAccessType accessType) {
		this.accessCode = accessCode;
		this.accessType = accessType;
	}

	public String getLocation() {
		if (accessCode != null && accessCode.length() > 0) {
			return accessCode;
		}
		return accessType.getCode();
	}
}
