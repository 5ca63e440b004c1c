package cat.dcs.sis.business.partslist;

import cat.dcs.sis.beans.parts.CBNSISPartsListLineItem;
import cat.dcs.sis.common.exception.ServiceException;
import cat.dcs.sis.utils.ReversibleListIterator;

import java.util.StringTokenizer;

/**
 * The simple parts list format: one line a line item, holding its part
 * number and quantity separated by a comma. Detects such text and reads a
 * parts list in it.
 *
 */
public class SimplePartsReader implements SourceText
{
	private CBSISPartsList source;

	public SimplePartsReader( int siteId )
	{
	}

	public SimplePartsReader( int siteId, CBSISPartsList source )
	{
		this.source = source;
	}

	/**
	 * See if this is a simple parts list: at least one line, and every line
	 * that is not blank a part number and a whole quantity.
	 *
	 * @param text The parts list text to test.
	 * @return Whether the text is a simple parts list.
	 */
	public boolean matches( String text )
	{
		if( text == null ) {
			return false;
		}
		boolean found = false;
		StringTokenizer lines = new StringTokenizer( text, "\r\n" );
		while( lines.hasMoreTokens() ) {
			String line = lines.nextToken().trim();
			if( line.length() == 0 ) {
				continue;
			}
			int comma = line.indexOf( ',' );
			if( comma <= 0 || line.substring( 0, comma ).trim().length() == 0 ) {
				return false;
			}
			try {
				Integer.parseInt( line.substring( comma + 1 ).trim() );
			} catch( NumberFormatException e ) {
				return false;
			}
			found = true;
		}
		return found;
	}

	public String read() throws ServiceException
	{
		if( source == null ) {
			throw new ServiceException( "no parts list" );
		}
		StringBuffer text = new StringBuffer();
		ReversibleListIterator lineItems = source.getLineItemDetails();
		for( int i = 0; lineItems != null && i < lineItems.size(); i++ ) {
			CBNSISPartsListLineItem lineItem = (CBNSISPartsListLineItem) lineItems.itemAt( i );
			text.append( lineItem.getPartNumber() ).append( ',' ).append( lineItem.getQty() ).append( '\n' );
		}
		return text.toString();
	}
}
