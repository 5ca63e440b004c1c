package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.common.persistence.PersistenceException;
import cat.cis.tuf.common.persistence.PersistentEntity;
import cat.cis.tuf.common.query.Query;
import cat.cis.tuf.server.persistence.jdbc.IntKeyedTable;
import cat.cis.tuf.server.persistence.jdbc.JDBCException;
import cat.cis.tuf.server.persistence.jdbc.PersistenceStore;
import cat.cis.tuf.server.persistence.jdbc.StatementExecutor;
import cat.cis.tuf.server.persistence.jdbc.StatementMapper;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Persistence service
 */
public class JdbcPersistenceService implements PersistenceService {
	/**
	 * Adapter, resolved lazily from the first entity and used for all mappings
	 */
	private Adapter adapter = null;

    private static String[] messages;
    
	/**
	 * Loads a single instance of the entity
	 * @param entity 
	 * @return The single matching entity
	 * @throws PersistenceException If the statement fails
	 */
	public synchronized PersistentEntity
		loadSingle(PersistentEntity entity) throws PersistenceException {
		try {
			PersistenceStore statement = new PersistenceStore(
				((TransparentTable)entity).getTableName(),
				getAdapter(entity).getLoadMapper(),
				entity);
			Vector v = ((IntKeyedTable)statement.execute()).getRows();			
			if (v != null && v.size() == 1)
				return (PersistentEntity)v.firstElement();
			if ((v == null) || (v.size() == 0))
				throw new TransparentException(messages[2]);
			throw new TransparentFailure(messages[1]);
		}
		catch(JDBCException jdbcexception)	{
			throw new PersistenceException(jdbcexception);
		}		
	}

	/**
	 * List all elements of this type
	 * @param entity 
	 * @return List of objects in this table
	 * @throws PersistenceException 
	 */
	public synchronized Enumeration
		list(PersistentEntity entity) throws PersistenceException {
		try {
			ListStatement statement = new ListStatement(
				((TransparentTable)entity).getTableName(),
				getAdapter(entity).getListMapper());
			return ((IntKeyedTable)statement.execute()).getRows().elements();
		}
		catch(JDBCException jdbcexception) {
			throw new PersistenceException(jdbcexception);
		}
	}

	/**
	 * List all elements with this parent
	 * @param entity 
	 * @return List of objects in this table
	 * @throws PersistenceException 
	 */
	public synchronized Enumeration
		listByParent(PersistentEntity entity) throws PersistenceException {
		try {
			SearchStatement statement = new SearchStatement(
				((TransparentTable)entity).getTableName(),
				getAdapter(entity).getParentMapper(entity),
				entity
			);
			return ((IntKeyedTable)statement.execute()).getRows().elements();
		}
		catch(JDBCException jdbcexception) {
			throw new PersistenceException(
				jdbcexception);
		}
	}

	/**
	 * Performs searches
	 * @param entity The entity table - determines results structure
	 * @param query The query
	 * @return Enumeration of results
	 * @throws PersistenceException Search error
	 */
	public Enumeration
		search(PersistentEntity entity, Query query) throws PersistenceException {
		try {
			SearchStatement stmt = new SearchStatement(
				((TransparentTable)entity).getTableName(),
				getAdapter(entity).getSearchMapper(query),
				entity
			);

			stmt.setLimit(query.getLimit());
			return ((IntKeyedTable)stmt.execute()).getRows().elements();
		}
		catch(JDBCException jdbcexception) {
			throw new PersistenceException(
				jdbcexception);
		}
	}

	/**
	 * Inserts a new instance of this object
	 * @param entity 
	 * @throws PersistenceException 
	 */
	public synchronized void
		insert(PersistentEntity entity) throws PersistenceException {
		execute(entity, getAdapter(entity).getInsertMapper());
	}		

	/**
	 * Updates an existing instance of this object
	 * @param entity 
	 * @throws PersistenceException 
	 */
	public synchronized void
		update(PersistentEntity entity) throws PersistenceException {
		execute(entity, getAdapter(entity).getUpdateMapper());
	}		

	/**
	 * Deletes an existing instance of this object
	 * @param entity 
	 * @throws PersistenceException 
	 */
	public synchronized void 
		delete(PersistentEntity entity) throws PersistenceException {
		execute(entity, getAdapter(entity).getDeleteMapper());
	}

	
	////////////////////////////////////////////////////////////////////////////////
	// Helper methods
	////////////////////////////////////////////////////////////////////////////////

	/**
	 * Executes the statement with the given mapper
	 * @param entity Business entity to map
	 * @param mapper Mapper
	 * @exception PersistenceException Wraps JDBCException
	 */
	protected void
		execute(PersistentEntity entity, StatementMapper mapper) throws PersistenceException {
		try {
			StatementExecutor statement = new StatementExecutor(
				((TransparentTable)entity).getTableName(),
				mapper,
				entity);
			statement.execute();
		}
		catch(JDBCException jdbcexception) {
			throw new PersistenceException(
				jdbcexception);
		}
	}

	/**
	 * Lazily resolves the adapter
	 * @param entity 
	 * @return adapter
	 * @throws PersistenceException If resolution fails
	 */
	protected Adapter
		getAdapter(PersistentEntity entity) throws PersistenceException {

		if (adapter == null)	{
			try {
				Class cls =
					Class.forName(((TransparentTable)entity).getKeyName());
				Adapter c =
					(Adapter)cls.getConstructor().newInstance();
				c.initialize();
				adapter = c;
			}
			catch (java.lang.Exception exception) {
				throw new PersistenceException(
					exception,
					(new StringBuffer(messages[0])).append(entity.getClass().getName()).toString());
			}
		}
		return adapter;
	}

	// Decodes the message table (each char XORed with a five-value key)
	static {
		String decodedStrings[] = new String[3];
		char chars[] = "".toCharArray();
		int length = chars.length;
		int index = 0;
		char output[] = chars;
		while(index < length) {
			char c = chars[index];
			output[index] = (char)(c ^ (char)(index % 5 != 0 ? index % 5 != 1 ? index % 5 != 2 ? index % 5 != 3 ? 108 : 4 : 77 : 60 : 28));
			index++;
		}
		String s = (new String(output)).intern();
		decodedStrings[0] = s;
		chars = "".toCharArray();
		length = chars.length;
		index = 0;
		output = chars;
		while(index < length) {
			char c1 = chars[index];
			output[index] = (char)(c1 ^ (char)(index % 5 != 0 ? index % 5 != 1 ? index % 5 != 2 ? index % 5 != 3 ? 108 : 4 : 77 : 60 : 28));
			index++;
		}
		s = (new String(output)).intern();
		decodedStrings[1] = s;
		chars = "".toCharArray();
		length = chars.length;
		index = 0;
		output = chars;
		while(index < length) {
			char c2 = chars[index];
			output[index] = (char)(c2 ^ (char)(index % 5 != 0 ? index % 5 != 1 ? index % 5 != 2 ? index % 5 != 3 ? 108 : 4 : 77 : 60 : 28));
			index++;
		}
		s = (new String(output)).intern();
		decodedStrings[2] = s;
		messages = decodedStrings;
	} 

}
