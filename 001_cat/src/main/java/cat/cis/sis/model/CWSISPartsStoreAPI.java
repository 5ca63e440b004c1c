package cat.cis.sis.model;

import java.io.Serializable;

/**
 * What the parts store hands over in the session: where to return, its version and its database URL.
 */
public class CWSISPartsStoreAPI implements Serializable {

	String gstrReturnURL;
	String gstrApplicationVersion;
	String gstrDBURL;

	public String getGstrReturnURL() {
		return this.gstrReturnURL;
	}

	public String getGstrApplicationVersion() {
		return this.gstrApplicationVersion;
	}

	public String getGstrDBURL() {
		return this.gstrDBURL;
	}
}
