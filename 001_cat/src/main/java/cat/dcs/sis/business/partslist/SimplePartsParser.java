/*
 * Builds a CBSISPartsList from lines of "part number, quantity" text, one line item per non-blank
 * line, with a header holding only the current date and the line item count.
 */
package cat.dcs.sis.business.partslist;

import cat.dcs.sis.beans.parts.CBNSISPartsListHeader;
import cat.dcs.sis.beans.parts.CBNSISPartsListLineItem;
import cat.dcs.sis.utils.ReversibleListIterator;

import java.util.Date;
import java.util.StringTokenizer;

/**
 * Parse simple parts list data (see SimplePartsReader): a line item a line,
 * with its part number and quantity; the header only counts them.
 *
 */
public class SimplePartsParser implements PartsListParser
{
	public CBSISPartsList parse( String data, int siteId ) throws Exception
	{
		FieldTruncator truncator = new FieldTruncator();
		ReversibleListIterator lineItems = new ReversibleListIterator();
		StringTokenizer lines = new StringTokenizer( data, "\r\n" );
		while( lines.hasMoreTokens() ) {
			String line = lines.nextToken().trim();
			if( line.length() == 0 ) {
				continue;
			}
			// Everything before the first comma is the part number and everything after it is the
			// quantity, both trimmed, so " 7X1234 , 3 " gives "7X1234" and "3".
			int comma = line.indexOf( ',' );
			CBNSISPartsListLineItem lineItem = new CBNSISPartsListLineItem();
			lineItem.setPartNumber( line.substring( 0, comma ).trim() );
			lineItem.setQty( line.substring( comma + 1 ).trim() );
			// Sequence numbers start at 1 and count only kept lines, so blank lines leave no gaps.
			lineItem.setLineItemSequenceNumber( lineItems.size() + 1 );
			truncator.truncateLineItem( lineItem );
			lineItems.addItem( lineItem );
		}
		CBNSISPartsListHeader header = new CBNSISPartsListHeader();
		header.setDate( new Date() );
		header.setCount( lineItems.size() );
		return new CBSISPartsList( siteId, header, lineItems );
	}
}
