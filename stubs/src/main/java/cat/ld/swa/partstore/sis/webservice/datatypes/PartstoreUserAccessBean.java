// Stand-in for the parts-store web service's datatype PartstoreUserAccessBean (no Maven artifact):
// a user's access to the parts store, as cat.dcs.sis.utils.dealer.DealerListBuilder reads it.
package cat.ld.swa.partstore.sis.webservice.datatypes;

public class PartstoreUserAccessBean {

	private String accessId;
	private boolean access;

	public PartstoreUserAccessBean(String accessId, boolean access) {
		this.accessId = accessId;
		this.access = access;
	}

	public boolean hasAccess() {
		return access;
	}

	public String getAccessId() {
		return accessId;
	}
}
