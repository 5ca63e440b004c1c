package cat.cis.sis.c;

import cat.cis.sis.PData.MapData;

import java.util.Hashtable;

/**
 * Loads a map from the map data layer.
 */
public class MapService  {
	/**
	 * Loads the map for the given language.
	 * @param lang A language locale.
	 */
	public Hashtable loadMap (String lang) throws Exception {
    	MapData pData = new MapData();
    	Hashtable vendors = new Hashtable();
    	return pData.loadMap(lang);
	}
}
