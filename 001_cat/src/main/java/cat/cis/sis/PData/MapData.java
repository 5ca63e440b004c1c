/*
 * Loads the key and value rows of one language from the map table into a Hashtable.
 */
package cat.cis.sis.PData;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The map (key, value) of a language.
 */
public class MapData extends DbInteractor {

	public Hashtable loadMap(String lang) throws Exception {
		Vector values = query("loadMap", "SELECT map_key, map_value FROM vendor_map WHERE language = ?", new Object[] {lang});
		Hashtable map = new Hashtable();
		// Values arrive flat, two per row, so i steps by two; a repeated key keeps the value of
		// its last row.
		for (int i = 0; i + 1 < values.size(); i += 2) {
			map.put(values.elementAt(i), values.elementAt(i + 1));
		}
		return map;
	}
}
