package cat.cis.tuf.common.schema;

/**
 * Whether a role entry grants (INCLUDE) or denies (EXCLUDE) its record.
 */
public class RoleKind {
	public static final RoleKind INCLUDE = new RoleKind();
	public static final RoleKind EXCLUDE = new RoleKind();

	private RoleKind() {
	}
}
