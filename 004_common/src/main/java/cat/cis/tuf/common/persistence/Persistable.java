package cat.cis.tuf.common.persistence;

import cat.cis.tuf.common.schema.FieldDescriptor;

import java.util.Vector;

/**
 * An object a data store fills field by field.
 */
public interface Persistable {

	/**
	 * Sets the values read for a field.
	 */
	public void setValues(FieldDescriptor field, Vector values);

	/**
	 * Called when all fields are set.
	 */
	public void initialize();

	/**
	 * Called when the object is ready for use.
	 */
	public void complete();
}
