package cat.dcs.sis.business.partslist;

/**
 * Detects fixed width header-based parts list data: a header record
 * followed by fixed width line item records.
 *
 */
public class HeaderDetector
{
	private static String headerPrefix = decode( "" );


	/**
	 * See if this is a fixed width parts list.
	 * 
	 * @param fileName The parts list text to test.
	 * @return Whether the text is a fixed width parts list.
	 */
	public boolean matches( String fileName )
	{
		boolean isHeaderFormat;

		isHeaderFormat = startsWithPrefix( fileName );
		
		if( isHeaderFormat ) {
		
			// the data after the header must consist of whole line items
			isHeaderFormat = hasValidLength( fileName );
			
		}

		return isHeaderFormat;
	}


	/**
	 * Determine if the text starts with the header prefix.
	 * 
	 * @param fileName The parts list text to test.
	 * @return Whether the text starts with the header prefix.
	 */
	private boolean startsWithPrefix( String fileName ) 
	{
		if( fileName == null || fileName.length() < ColumnWidths.headerCodeWidth ) {
			return false;
		}
		String fileHeaderSubstring = fileName.substring( 0, ColumnWidths.headerCodeWidth );
		return ( headerPrefix.equals( fileHeaderSubstring ) );
	}
	
	
	/**
	 * Determine if the length of the specified input data conforms to the header-based
	 * parts list format.
	 * 
	 * @param fileName The parts list text to test.
	 * @return Whether the data after the header is a whole number of line items.
	 */
	private boolean hasValidLength( String fileName ) {
		
		if( fileName == null || fileName.length() < ColumnWidths.headerLength ) {
			return false;
		}

		String headerString = fileName.substring( 0, ColumnWidths.headerLength ); // header offset.
		
		int lineItemSize = fileName.substring( ColumnWidths.headerLength, fileName.length() ).length();
		
		return (lineItemSize % ColumnWidths.lineItemLength) == 0;		
	}


	/**
	 * Decodes an obfuscated string constant.
	 * 
	 * @param text The encoded text.
	 * @return The decoded text.
	 */
	private static String decode( String text )
	{
		char[] chars = text.toCharArray();
		for( int index = 0; index < chars.length; index++ ) {
			int key;
			switch( index % 5 ) {
				case 0:
					key = 127;
					break;
				case 1:
					key = 11;
					break;
				case 2:
					key = 95;
					break;
				case 3:
					key = 51;
					break;
				default:
					key = 60;
					break;
			}
			chars[ index ] = (char) (chars[ index ] ^ key);
		}
		return new String( chars ).intern();
	}
}
