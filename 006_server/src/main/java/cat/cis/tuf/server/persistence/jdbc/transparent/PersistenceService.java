package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.common.persistence.PersistenceException;
import cat.cis.tuf.common.persistence.PersistentEntity;
import cat.cis.tuf.common.query.Query;

import java.util.Enumeration;

/**
 * Persistence service
 */
public interface PersistenceService {

	/**
	 * Loads a single instance of the entity
	 * @param entity 
	 * @return The single matching entity
	 * @throws PersistenceException If the statement fails
	 */
	public PersistentEntity
		loadSingle(	PersistentEntity entity ) throws PersistenceException;
	
	/**
	 * List all elements of this type
	 * @param entity 
	 * @return List of objects in this table
	 * @throws PersistenceException 
	 */
	public Enumeration
		list(PersistentEntity entity) throws PersistenceException;

	/**
	 * List all elements with this parent
	 * @param entity 
	 * @return List of objects in this table
	 * @throws PersistenceException 
	 */
	public Enumeration
		listByParent(PersistentEntity entity) throws PersistenceException;

	/**
	 * Performs searches
	 * @param entity A business entity
	 * @param query The query
	 * @return Enumeration of results
	 * @throws PersistenceException Search error
	 */
	public Enumeration
		search(PersistentEntity entity, Query query) throws PersistenceException;

	/**
	 * Inserts a new instance of this object
	 * @param entity
	 * @throws PersistenceException
	 */
	public void
		insert(PersistentEntity entity) throws PersistenceException;		

	/**
	 * Updates an existing instance of this object
	 * @param entity
	 * @throws PersistenceException
	 */
	public void
		update(PersistentEntity entity) throws PersistenceException;		

	/**
	 * Deletes an existing instance of this object
	 * @param entity
	 * @throws PersistenceException
	 */
	public void 
		delete(PersistentEntity entity) throws PersistenceException;


} /* of class */
