// Stand-in for the parts-store web service's user access datatype (the parts-store web-service client,
// which has no public artifact): a user's access id and whether the user may use the parts store.
package cat.ld.swa.partstore.sis.webservice.datatypes;

public class PartstoreUserAccessBean {

	private String accessId;

	private boolean access;

	public PartstoreUserAccessBean(String accessId, boolean access) {
		this.accessId = accessId;
		this.access = access;
	}

	public String getAccessId() {
		return accessId;
	}

	public boolean hasAccess() {
		return access;
	}
}
