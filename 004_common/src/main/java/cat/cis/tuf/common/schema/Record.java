/*
 * Holds a directory entry in memory: its template, its name, and a list of values for each
 * FieldDescriptor, which a store fills through setValues. Fields without values are kept out of
 * the table, so the attribute count and names cover only fields that have values. Equality and
 * hash use the name alone.
 */
package cat.cis.tuf.common.schema;

import cat.cis.tuf.common.persistence.Persistable;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A directory entry of a template: its name and the values of its fields.
 */
public class Record implements KeyedEntry, Persistable {
	private Template template;
	private String name;
	/**
	 * Keys depend on FieldDescriptor equality, which is the same owner class and the same field
	 * name.
	 */
	private Hashtable values = new Hashtable();

	public Template getTemplate() {
		return template;
	}

	public void setTemplate(Template template) {
		this.template = template;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The name is the key that EntryCache files this record under.
	 */
	public String getKey() {
		return name;
	}

	/**
	 * @return the first value of the template's first field
	 */
	public String getValue() {
		Vector fields = template.getFields();
		// Null when the template has no fields or its first field has no values.
		return fields.isEmpty() ? null : getAttributeValue((FieldDescriptor) fields.firstElement());
	}

	public int getAttributeCount() {
		return values.size();
	}

	public Enumeration getAttributeNames() {
		return values.keys();
	}

	public Vector getValues(FieldDescriptor field) {
		Vector v = (Vector) values.get(field);
		// A field with no values gets a fresh empty Vector, never null, and adding to that Vector
		// stores nothing.
		return v == null ? new Vector() : v;
	}

	public void setValues(FieldDescriptor field, Vector v) {
		// Null or empty removes the field instead of storing an empty list.
		if (v == null || v.isEmpty()) {
			values.remove(field);
		} else {
			values.put(field, v);
		}
	}

	public Enumeration getAttributeValues(FieldDescriptor field) {
		return getValues(field).elements();
	}

	public String getAttributeValue(FieldDescriptor field) {
		Vector v = getValues(field);
		// Gives the first value as text, so a stored Integer 5 gives "5".
		return v.isEmpty() ? null : String.valueOf(v.firstElement());
	}

	public void initialize() {
	}

	public void complete() {
	}

	public boolean equals(Object o) {
		// A record with a null name equals no record.
		return o instanceof Record && name != null && name.equals(((Record) o).getName());
	}

	public int hashCode() {
		return name == null ? 0 : name.hashCode();
	}
}
