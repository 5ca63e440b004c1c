package cat.dcs.sis.business.partslist;

import org.xml.sax.SAXException;

import cat.dcs.sis.common.exception.ServiceException;

/**
 * Load a parts list from parts list text.
 *
 */
public class PartsListLoader
{
	private int siteId;


	/**
	 * Create a parts list loader.
	 * 
	 * @param siteId The id for the parts list.
	 */
	public PartsListLoader( int siteId )
	{
		this.siteId = siteId;
	}


	/**
	 * Load a parts list from the specified text.
	 * 
	 * @param fileName The parts list text.
	 * @return A parts list; its status is false if the format is not recognised.
	 * @throws ServiceException If a problem occurs parsing the parts list.
	 */
	public CBSISPartsList loadParts( String fileName ) throws ServiceException
	{
		int format;

		try {

			format = detectFormat( fileName );

			if( format == -1 ) {
				CBSISPartsList result = new CBSISPartsList( siteId );
				result.setStatus( false );
				return result;
			}

			PartsListParser parser = selectParser( format );

			return parser.parse( fileName, siteId );

		} catch( Exception e ) {
			ServiceException se = e instanceof ServiceException
					? (ServiceException) e : new ServiceException( e.toString() );
			se.setParseError( true );
			throw se;
		}
	}


	/**
	 * Determine the format of parts list text.
	 * 
	 * @param fileName The parts list text to test.
	 * @return The parts list format code, or -1 if no format matches.
	 * @throws Exception If a problem occurs determining the format.
	 */
	private int detectFormat( String fileName ) throws IllegalStateException, SAXException, Exception
	{
		XmlFormatDetector xmlDetector = new XmlFormatDetector();
		boolean isXmlFormat = xmlDetector.matches( fileName );
		if( isXmlFormat ) {
			return 1;
		}

		HeaderDetector headerDetector = new HeaderDetector();
		boolean isHeaderFormat = headerDetector.matches( fileName );
		if( isHeaderFormat ) {
			return 2;
		}

		SimplePartsReader simpleDetector = new SimplePartsReader( siteId );
		boolean isSimpleFormat = simpleDetector.matches( fileName );
		if( isSimpleFormat ) {
			return 3;
		}

		return -1;
	}


	private PartsListParser selectParser( int format )
	{
		PartsListParser parser = null;

		if( format == 1 ) {
			parser = new XmlPartsParser();
		} else if( format == 2 ) {
			parser = new FixedWidthPartsParser();
		} else if( format == 3 ) {
			parser = new SimplePartsParser();
		}

		return parser;
	}
}
