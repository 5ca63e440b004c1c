package cat.cis.tuf.common.schema;

import java.io.Serializable;

/**
 * A field of a persistent class and the directory attribute it is stored in
 * (the field's own name when none is given).
 */
public class FieldDescriptor implements Serializable {
	private Class owner;
	private String name;
	private String attributeName;

	private FieldDescriptor(Class owner, String name, String attributeName) {
		this.owner = owner;
		this.name = name;
		this.attributeName = attributeName;
	}

	public static FieldDescriptor of(Class owner, String name) {
		return new FieldDescriptor(owner, name, name);
	}

	public static FieldDescriptor of(Class owner, String name, String attributeName) {
		return new FieldDescriptor(owner, name, attributeName);
	}

	public static FieldDescriptor create(Class owner, String name) {
		return of(owner, name);
	}

	/**
	 * @param key the key of the template the field is read for
	 * @return the name of the attribute the field is stored in
	 */
	public String getLookupName(String key) {
		return attributeName;
	}

	public String getAttributeName(String key) {
		return getLookupName(key);
	}

	public boolean equals(Object o) {
		if (!(o instanceof FieldDescriptor)) {
			return false;
		}
		FieldDescriptor f = (FieldDescriptor) o;
		return owner == f.owner && name.equals(f.name);
	}

	public int hashCode() {
		return name.hashCode();
	}

	public String toString() {
		return name;
	}
}
