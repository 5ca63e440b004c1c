package cat.cis.tuf.common.schema;

/**
 * A record a role grants or denies.
 */
public class RoleEntry {
	private RoleKind kind;
	private Record record;

	public RoleEntry(RoleKind kind, Record record) {
		this.kind = kind;
		this.record = record;
	}

	public RoleKind getKind() {
		return kind;
	}

	public Record getRecord() {
		return record;
	}
}
