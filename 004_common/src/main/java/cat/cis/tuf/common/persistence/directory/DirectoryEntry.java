package cat.cis.tuf.common.persistence.directory;

import cat.cis.tuf.common.schema.FieldDescriptor;
import cat.cis.tuf.common.schema.Template;

import java.util.Enumeration;
import java.util.Vector;

/**
 * An entry of a directory: its name and the values of its attributes.
 */
public interface DirectoryEntry {

	public Template getTemplate();

	public String getName();

	public void setName(String name);

	public int getAttributeCount();

	/**
	 * @return the FieldDescriptors of the attributes that have values
	 */
	public Enumeration getAttributeNames();

	public Vector getValues(FieldDescriptor field);
}
