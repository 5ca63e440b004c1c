package cat.dcs.sis.beans.session;

import java.io.Serializable;

/**
 * The state of the integration applet in a user's session.
 */
public class CBNSISIntegrationStateBean implements Serializable {

	private boolean appletState;

	public void setAppletState(boolean appletState) {
		this.appletState = appletState;
	}
}
