package cat.dcs.sis.store.search;

import cat.dcs.sis.utils.ReversibleListIterator;

import java.sql.SQLException;
import java.util.Iterator;

/**>
 * An interface for the <code>Querier</code> implementation.
 */
public interface Querier {
	
	/**<
	 * Finds all the records. It does not page the resulting set.
	 * @param nullableFields the query criteria
	 * @return all records in an iterator instance.
	 * @throws SQLException
	 * @throws Exception
	 */
	public Iterator findAll(ReversibleListIterator nullableFields) throws SQLException, Exception;

	/**<
	 * Finds all the records and pages the result.
	 * @param nullableFields the query criteria
	 * @return all the records in an iterator instance.
	 * @throws SQLException
	 * @throws Exception
	 */
	public Iterator findAllPaged(ReversibleListIterator nullableFields) throws SQLException, Exception;

	/**<
	 * Finds a record with the given key.
	 * @param key the primary key.
	 * @return an iterator with the result set.
	 * @throws SQLException
	 * @throws Exception
	 */
	public Iterator findByKey(String key) throws SQLException, Exception;

	/**<
	 * Finds using a filter.
	 * @param filter the filer fields.
	 * @return an iterator instance with the query result
	 * @throws SQLException
	 * @throws Exception
	 */
	public Iterator findByFilter(ReversibleListIterator filter) throws SQLException, Exception;

	/**<
	 * Finds with the given store number and set type. The result
	 * is paged.
	 * @param store the store number
	 * @param setType the set type
	 * @return an iterator instance with the query results.
	 * @throws SQLException
	 * @throws Exception
	 */
	public Iterator findByKeys(String store, String setType) throws SQLException, Exception;
}
