/*
 * Reads key and value rows filed under a code, optionally narrowed by place and province, into a
 * Hashtable through DbInteractor.query. toTable pairs the flat values and stops once maxRows keys
 * are held.
 */
package cat.cis.sis.PData;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The entries (key, value) filed under a code, by place and province.
 */
public class RecordStore extends DbInteractor {

	/**
	 * Each finder appends its own AND clauses to this base, so the code is always the first bound
	 * value.
	 */
	private static final String SELECT = "SELECT record_key, record_value FROM code_records WHERE code = ?";

	public Hashtable findByCode(String code) throws Exception {
		return toTable(query("findByCode", SELECT, new Object[] {code}), Integer.MAX_VALUE);
	}

	public Hashtable findByPlace(String code, String place) throws Exception {
		return toTable(query("findByPlace", SELECT + " AND place = ?", new Object[] {code, place}), Integer.MAX_VALUE);
	}

	public Hashtable findByProvince(String code, String province, int maxRows) throws Exception {
		return toTable(query("findByProvince", SELECT + " AND province = ? ORDER BY record_key", new Object[] {code, province}), maxRows);
	}

	public Hashtable findByPlaceAndProvince(String code, String place, String province) throws Exception {
		return toTable(query("findByPlaceAndProvince", SELECT + " AND place = ? AND province = ?", new Object[] {code, place, province}), Integer.MAX_VALUE);
	}

	private Hashtable toTable(Vector values, int maxRows) {
		Hashtable table = new Hashtable();
		// table.size() counts distinct keys: with maxRows 2 and rows a, a, b, the second a
		// overwrites the first, the size stays 1, and b still fits.
		for (int i = 0; i + 1 < values.size() && table.size() < maxRows; i += 2) {
			table.put(values.elementAt(i), values.elementAt(i + 1));
		}
		return table;
	}
}
