/*
 * Adds, on top of the inherited pair queries, a lookup of a stored blob by keys, code and profile.
 * lookupTriple and lookupPair just delegate to queryTriple and queryPair.
 */
package cat.dcs.sis.core.dao;

import cat.dcs.sis.business.search.SearchCriteria;
import cat.dcs.sis.jdbc.handlers.SqlHandler;
import cat.dcs.sis.utils.ResourceData;

import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;

/**
 * Values and resources of a table by extend key, pair key and code.
 */
public class ResourceTableQuery extends PairTableQuery implements ResourceLookup {

	public ResourceTableQuery(int index) {
		super(index);
	}

	/**
	 * The resource of the keys, code and profile; empty if there is none.
	 */
	public ResourceData lookupResource(String extendKey, String pairKey, String code, String profile, final SearchCriteria criteria) throws Exception {
		// The anonymous handler maps each matching row to the Blob in its content column.
		Iterator rows = run(new SqlHandler("SELECT content FROM table_resources WHERE table_index = ? AND extend_key = ?"
				+ " AND pair_key = ? AND code = ? AND profile = ?") {
			public Object mapFrom(ResultSet row) throws SQLException {
				return row.getBlob(1);
			}
		}, new Object[] {extendKey, pairKey, code, profile});
		// An empty ResourceData is returned instead of null when no row matches, so callers must
		// check its blob. If several rows match, only the first is used.
		ResourceData resource = new ResourceData();
		if (rows.hasNext()) {
			resource.setBlob((Blob) rows.next());
		}
		return resource;
	}

	public Iterator lookupTriple(String extendKey, String pairKey, String code) throws Exception {
		return queryTriple(extendKey, pairKey, code);
	}

	public Iterator lookupPair(String extendKey, String pairKey) throws Exception {
		return queryPair(extendKey, pairKey);
	}
}
