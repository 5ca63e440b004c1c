package cat.dcs.sis.beans.parts;

import java.io.Serializable;

/**
 * The inputs of a parts list API request: mode, session key, language, caller and the part or
 * product it asks about.
 */
public class PartsRequestBean implements Serializable {

	private String mode;
	private String sessionKey;
	private String language;
	private String callerId;
	private String partNumber;
	private String serialNumber;
	private String model;
	private String arrangement;

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setCallerId(String callerId) {
		this.callerId = callerId;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setArrangement(String arrangement) {
		this.arrangement = arrangement;
	}
}
