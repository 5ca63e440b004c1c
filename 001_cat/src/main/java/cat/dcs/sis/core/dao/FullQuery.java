/*
 * Extends QueryBase with a wider set of multi-argument lookups, each returning a row iterator and
 * declaring SQLException alongside Exception.
 */
package cat.dcs.sis.core.dao;

import java.sql.SQLException;
import java.util.Iterator;

public interface FullQuery extends QueryBase {
	public Iterator queryTriple(String first, String second, String third) throws SQLException, Exception;

	/**
	 * The only form whose Integer argument sits in second position.
	 */
	public Iterator queryMixed(String first, Integer second, String third, String fourth) throws SQLException, Exception;

	public Iterator queryTripleFiltered(String first, String second, String third) throws SQLException, Exception;

	public Iterator queryFullPair(String first, String second) throws SQLException, Exception;

	public Iterator queryTripleCoded(String first, String second, String third) throws SQLException, Exception;

	public Iterator queryQuad(String first, String second, String third, String fourth) throws SQLException, Exception;

	/**
	 * The WithIndex family takes an Integer as its third argument, and the Wide form adds a fifth
	 * string.
	 */
	public Iterator queryWithIndex(String first, String second, Integer third, String fourth) throws SQLException, Exception;

	public Iterator queryWithIndexWide(String first, String second, Integer third, String fourth, String fifth) throws SQLException, Exception;

	public Iterator queryWithIndexFiltered(String first, String second, Integer third, String fourth) throws SQLException, Exception;

	/**
	 * Single-argument lookup, unlike the other methods here, which take several keys.
	 */
	public Iterator queryCoded(String code) throws SQLException, Exception;
}
