package cat.dcs.sis.business.partslist;

/**
 * A factory class for creating parts list readers.
 *
 */
public class PartsListReaderFactory
{
	/**
	 * Instantiate a parts list reader of the specified type.
	 * 
	 * @param type The type of parts list reader to create.
	 * @param siteId The id passed to the reader.
	 * @param source The parts list passed to the reader.
	 * @return The parts list reader, or null for an unknown type.
	 */
	public SourceText create( int type, int siteId, CBSISPartsList source ) {
		if( 1 == type ) {
			return new XmlPartsReader( siteId, source, false );
		} else if( 3 == type ) {
			return new SimplePartsReader( siteId, source );
		} else if( 4 == type ) {
			return new AlternatePartsReader( siteId, source );
		} else {
			return null;
		}
	}
}
