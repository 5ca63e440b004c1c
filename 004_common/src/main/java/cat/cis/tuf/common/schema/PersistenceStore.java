package cat.cis.tuf.common.schema;

import cat.cis.tuf.common.persistence.Persistable;

import java.util.Vector;

/**
 * A store of persistable objects.
 */
public interface PersistenceStore {

	public Persistable fetch(ObjectId id) throws PersistenceException;

	public void store(Persistable p) throws PersistenceException;

	public void update(Persistable p) throws PersistenceException;

	public void remove(Persistable p) throws PersistenceException;

	/**
	 * @return the values of a field of the entry with that key
	 */
	public Vector query(FieldDescriptor f, String key, Template template) throws PersistenceException;
}
