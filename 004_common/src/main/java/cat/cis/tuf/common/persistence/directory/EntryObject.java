/*
 * Presents a DirectoryEntry as a JNDI directory context, so the entry can be bound and its
 * attributes read. Each getAttributes call builds a fresh attribute set with one attribute per
 * field that has values, named by the field's lookup name for the template key.
 */
package cat.cis.tuf.common.persistence.directory;

import cat.cis.tuf.common.schema.FieldDescriptor;

import java.util.Enumeration;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.InitialDirContext;

/**
 * A directory entry in the form a directory context binds: its attributes.
 */
public class EntryObject extends InitialDirContext {

	private DirectoryEntry entry;

	public EntryObject(DirectoryEntry entry) throws NamingException {
		// Passing true selects the lazy InitialDirContext constructor, so no initial context
		// environment is read here.
		super(true);
		this.entry = entry;
	}

	/**
	 * @return the attributes of the entry, under their lookup names
	 */
	public Attributes getAttributes(String name) throws NamingException {
		// With true, attribute ids are matched without regard to case.
		Attributes attributes = new BasicAttributes(true);
		// The key comes from the entry's template, not from the name argument.
		String key = entry.getTemplate().getKey();
		for (Enumeration e = entry.getAttributeNames(); e.hasMoreElements();) {
			FieldDescriptor field = (FieldDescriptor) e.nextElement();
			BasicAttribute attribute = new BasicAttribute(field.getLookupName(key));
			for (Enumeration v = entry.getValues(field).elements(); v.hasMoreElements();) {
				attribute.add(v.nextElement());
			}
			// put replaces an attribute with the same id, so two fields with the same lookup name
			// keep only the last one.
			attributes.put(attribute);
		}
		return attributes;
	}
}
