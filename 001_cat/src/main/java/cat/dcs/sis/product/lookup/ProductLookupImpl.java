package cat.dcs.sis.product.lookup;

import cat.cis.tuf.server.persistence.jdbc.ParameterizedQuery;
import cat.cis.tuf.server.persistence.jdbc.ValueList;
import cat.dcs.sis.jdbc.handlers.ArrayHandler;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Resolves a phone number to the entry of its phone record (table phone_records), null when there is none.
 */
public class ProductLookupImpl implements ProductLookup {

	static final String POOL = "sis";

	public String resolve(String value) throws Exception {
		List rows = ((ValueList) new ParameterizedQuery(0, POOL, new EntryMapper(), new Object[] {value}).execute()).getRows();
		return rows.isEmpty() ? null : (String) rows.get(0);
	}

	private static class EntryMapper extends ArrayHandler {

		EntryMapper() {
			super("SELECT entry FROM phone_records WHERE phone_number = ? ORDER BY record_id");
		}

		public Object mapFrom(ResultSet row) throws SQLException {
			return row.getString(1);
		}
	}
}
