package cat.dcs.sis.business.partslist;

/**
 * An interface for parsing a parts list from text into a 
 * bean data structure.
 *
 */
public interface PartsListParser
{
	/**
	 * Parse a parts list.
	 * 
	 * @param fileName The parts list text.
	 * @param siteId The id for the parsed parts list.
	 * @return The parsed parts list.
	 * @throws Exception If a problem occurs parsing the parts list.
	 */
	CBSISPartsList parse( String fileName, int siteId ) throws Exception;

}
