/*
 * Four-method query contract that BaseQueryDao implements and QueryModeSelector returns; every
 * method yields a row iterator.
 */
package cat.dcs.sis.core.dao;

import java.util.Iterator;

public interface QueryService {
	public Iterator queryAll(String code) throws Exception;

	public Iterator queryFiltered(String filter) throws Exception;

	public Iterator queryByCode(String code) throws Exception;

	public Iterator queryByPair(String association, String code) throws Exception;
}
