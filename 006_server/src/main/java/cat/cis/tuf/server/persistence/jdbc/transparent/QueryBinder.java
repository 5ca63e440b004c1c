package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.common.query.Query;
import cat.cis.tuf.server.persistence.jdbc.SQLProvider;

/**
 * A SQL provider which is bound to a query
 */
public interface QueryBinder extends SQLProvider {

	/**
	 * Sets the query to bind
	 * @param query 
	 */	
	void setQuery(Query query);
	
}
