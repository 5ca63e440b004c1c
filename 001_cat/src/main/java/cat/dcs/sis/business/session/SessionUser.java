package cat.dcs.sis.business.session;

import cat.dcs.sis.beans.vendor.Vendor;

/**
 * The user of a session.
 */
public class SessionUser {

	private Vendor vendor;

	public Vendor getVendor() {
		return vendor;
	}
}
