package cat.dcs.sis.store.search;

import cat.cis.tuf.server.persistence.jdbc.QueryCommand;
import cat.cis.tuf.server.persistence.jdbc.QueryResult;
import cat.dcs.sis.query.search.FindAllPagedQuery;
import cat.dcs.sis.query.search.FindAllQuery;
import cat.dcs.sis.query.search.FindByFilterQuery;
import cat.dcs.sis.query.search.FindByKeyQuery;
import cat.dcs.sis.query.search.FindByKeysQuery;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.dcs.sis.utils.Settings;

import java.sql.SQLException;
import java.util.Iterator;

/**>
 * Implements the {@link Querier} interface.<br/>
 */
public class QuerierImpl implements Querier {
	private int type;
	private static String queryName;
	
	static {
		// decodes the obfuscated string constant
		char[] args = "".toCharArray() ;
		for (int j = 0 ; j < args.length ; j++) {
			int mask;
			switch (j % 5) {
				case 0:
					mask = 17;
					break;
				case 1:
					mask = 73;
					break;
				case 2:
					mask = 67;
					break;
				case 3:
					mask = 46;
					break;
				default:
					mask = 4;
					break;
			}
			args[j] ^= mask;
		}
		queryName = (new String(args)).intern() ;
	}

	/**<
	 * Creates the instance. It sets the query type.
	 * @param type and integer that identifies the query type.
	 */
	public QuerierImpl(int type) {
		this.type = type;
	}

	/**<
	 * Finds all the records. It does not page the resulting set.
	 * @param nullableFields the query criteria
	 * @return all records in an iterator instance.
	 * @throws SQLException
	 * @throws Exception
	 */
	public Iterator findAll(ReversibleListIterator nullableFields) throws SQLException, Exception {
		return ((QueryResult) new QueryCommand(this.queryName, new FindAllQuery(this.type, nullableFields), "").execute()).getRows().iterator();
	}

	/**<
	 * Finds all the records and pages the result.
	 * @param nullableFields the query criteria
	 * @return all the records in an iterator instance.
	 * @throws SQLException
	 * @throws Exception
	 */
	public Iterator findAllPaged(ReversibleListIterator nullableFields) throws SQLException, Exception {
		QueryCommand query = new QueryCommand(this.queryName, new FindAllPagedQuery(this.type, nullableFields), "");
		query.setPage(0);
		return ((QueryResult) query.execute()).getRows().iterator();
	}

	/**<
	 * Finds a record with the given key.
	 * @param key the primary key.
	 * @return an iterator with the result set.
	 * @throws SQLException
	 * @throws Exception
	 */
	public Iterator findByKey(String key) throws SQLException, Exception {
		return ((QueryResult) new QueryCommand(this.queryName, new FindByKeyQuery(this.type), key).execute()).getRows().iterator();
	}

	/**<
	 * Finds using a filter.
	 * @param filter the filer fields.
	 * @return an iterator instance with the query result
	 * @throws SQLException
	 * @throws Exception
	 */
	public Iterator findByFilter(ReversibleListIterator filter) throws SQLException, Exception {
		return ((QueryResult) new QueryCommand(this.queryName, new FindByFilterQuery(this.type, filter), "").execute()).getRows().iterator();
	}

	/**<
	 * Finds with the given store number and set type. The result
	 * is paged.
	 * @param store the store number
	 * @param setType the set type
	 * @return an iterator instance with the query results.
	 * @throws SQLException
	 * @throws Exception
	 */
	public Iterator findByKeys(String store, String setType) throws SQLException, Exception {
		boolean enabled =QueryFactory.enabled;
		QueryCommand query = new QueryCommand(this.queryName, new FindByKeysQuery(this.type, setType), store);
		query.setPage(0);		
		QueryResult response = (QueryResult) query.execute();
		Iterator iterator = response.getRows().iterator();
		if (Settings.flag) QueryFactory.enabled=!enabled;
		return iterator;
	}
}
