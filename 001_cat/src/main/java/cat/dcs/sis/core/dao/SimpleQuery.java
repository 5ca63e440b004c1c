/*
 * Two-method query contract; DefaultTableFactory supplies SimpleTableQuery for it.
 */
package cat.dcs.sis.core.dao;

import java.util.Iterator;

public interface SimpleQuery {
	public Iterator queryAll(String code) throws Exception;
	public Iterator queryFiltered(String filter) throws Exception;	
}
