package cat.cis.tuf.common.persistence;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base of the persistent entities: their fields are the instance fields
 * their classes declare.
 */
public abstract class PersistentObject implements PersistentEntity {

	private transient Hashtable fields;

	private Hashtable getFields() {
		if (fields == null) {
			Hashtable found = new Hashtable();
			for (Class c = getClass(); c != PersistentObject.class; c = c.getSuperclass()) {
				Field[] declared = c.getDeclaredFields();
				for (int i = 0; i < declared.length; i++) {
					if (!Modifier.isStatic(declared[i].getModifiers()) && !found.containsKey(declared[i].getName())) {
						declared[i].setAccessible(true);
						found.put(declared[i].getName(), declared[i]);
					}
				}
			}
			fields = found;
		}
		return fields;
	}

	/**
	 * @return the names of the fields, sorted
	 */
	public Enumeration fieldNames() {
		Vector names = new Vector(getFields().keySet());
		java.util.Collections.sort(names);
		return names.elements();
	}

	/**
	 * @return the value of the field of that name, or null if there is none
	 */
	public Object getField(Object name) {
		Field field = (Field) getFields().get(name);
		if (field == null) {
			return null;
		}
		try {
			return field.get(this);
		} catch (IllegalAccessException e) {
			return null;
		}
	}
}
