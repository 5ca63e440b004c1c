/*
 * Contract for extended lookups that return row iterators; DefaultTableFactory hands it out as
 * ExtendedTableQuery.
 */
package cat.dcs.sis.core.dao;

import java.sql.SQLException;
import java.util.Iterator;

public interface ExtendedQuery {
	public Iterator queryExtended(String first, String second, String third, Integer fourth, String fifth) throws SQLException, Exception;
	/**
	 * Takes the same five arguments as queryExtended plus a sixth string.
	 */
	public Iterator queryExtendedWide(String first, String second, String third, Integer fourth, String fifth, String sixth) throws SQLException, Exception;
	public Iterator queryExtendedFiltered(String first, String second, String third, Integer fourth, String fifth) throws SQLException, Exception;
	/**
	 * The plain variants take the fourth argument as a String rather than an Integer.
	 */
	public Iterator queryPlain(String first, String second, String third, String fourth, String fifth) throws SQLException, Exception;
	/**
	 * Drops the fifth argument of queryPlain.
	 */
	public Iterator queryPlainShort(String first, String second, String third, String fourth) throws SQLException, Exception;
	public Iterator queryPlainFiltered(String first, String second, String third, String fourth) throws SQLException, Exception;
}
