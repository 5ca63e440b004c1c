package cat.cis.tuf.common.schema;

/**
 * The entry binding a template to a role: its name is the role's.
 */
public class TemplateBinding extends Record {

	public String getRoleName() {
		return getName();
	}
}
