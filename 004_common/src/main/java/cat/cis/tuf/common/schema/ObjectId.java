package cat.cis.tuf.common.schema;

import cat.cis.tuf.common.directory.ldap.SearchScope;

import java.util.Vector;

/**
 * What a store looks for: the entries below a name that match a filter, with
 * the fields of a template. Limits of 0 leave the store's defaults.
 */
public class ObjectId {
	private Template template;
	private String name;
	private String filter;
	private SearchScope scope;

	public ObjectId(Template template, String name, String filter, SearchScope scope) {
		this.template = template;
		this.name = name;
		this.filter = filter;
		this.scope = scope;
	}

	/**
	 * @return the id of the record entry with that name
	 */
	public static ObjectId parse(String name) {
		return new ObjectId(Template.NAME_KEY_TEMPLATE, name, "(objectClass=*)", SearchScope.OBJECT);
	}

	public Template getTemplate() {
		return template;
	}

	public String getName() {
		return name;
	}

	public String getFilter() {
		return filter;
	}

	public SearchScope getScope() {
		return scope;
	}

	public int getTimeLimit() {
		return 0;
	}

	public int getCountLimit() {
		return 0;
	}

	/**
	 * @return the FieldDescriptors read
	 */
	public Vector getAttributes() {
		return template.getFields();
	}
}
