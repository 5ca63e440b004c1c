/*
 * Base contract for the count queries built by DefaultCountFactory; it shares queryAll and
 * queryFiltered with QueryService and adds four lookups that take an association and a code.
 */
package cat.dcs.sis.core.dao;

import java.sql.SQLException;
import java.util.Iterator;

public interface QueryBase {
	public Iterator queryAll(String code) throws Exception;
	public Iterator queryByPair(String association, String code) throws Exception;
	public Iterator queryFilteredPair(String association, String code) throws Exception;
	public Iterator queryFiltered(String filter) throws Exception;
	public Iterator queryCodedPair(String association, String code) throws Exception;
	public Iterator queryDetailPair(String association, String code) throws SQLException, Exception;
}
