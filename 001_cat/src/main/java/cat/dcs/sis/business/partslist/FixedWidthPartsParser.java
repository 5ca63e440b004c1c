package cat.dcs.sis.business.partslist;

import cat.dcs.sis.beans.parts.CBNSISPartsListHeader;
import cat.dcs.sis.beans.parts.CBNSISPartsListLineItem;
import cat.dcs.sis.business.parts.access.PartsAccessType;
import cat.dcs.sis.business.parts.access.PartsLocationResolver;
import cat.dcs.sis.utils.FieldReader;
import cat.dcs.sis.utils.ReversibleListIterator;

import java.util.Date;

/**
 * Parse fixed width header-based parts list data.
 *
 */
public class FixedWidthPartsParser implements PartsListParser
{
	private static String accessMethod = decode( "" );


	/**
	 * Attempt to parse the parts list header record.
	 *
	 * @param data The data from which to parse the parts list header.
	 * @return The parsed parts list header.
	 * @throws Exception If an error occurs parsing the parts list.
	 */
	private CBNSISPartsListHeader parseHeader( String data ) throws Exception
	{
		// Parse header record.
		CBNSISPartsListHeader result = new CBNSISPartsListHeader();
		int lastIndex;

		String headerString = (data.substring( 0, ColumnWidths.headerLength )); // header offset.

		if( headerString == null || headerString.length() != ColumnWidths.headerLength ) {
			return result;
		}

		lastIndex = ColumnWidths.headerCodeWidth;

		result.setSerialNumber( new FieldReader( headerString.substring( 
				lastIndex, lastIndex + ColumnWidths.serialNumberWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.serialNumberWidth;

		result.setModelAndDescription( new FieldReader( headerString.substring( 
				lastIndex, lastIndex + ColumnWidths.modelWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.modelWidth;

		result.setOrderId( new FieldReader( headerString.substring( 
				lastIndex, lastIndex + ColumnWidths.orderIdWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.orderIdWidth;

		result.setWorkOrderId( new FieldReader( headerString.substring(
				lastIndex, lastIndex + ColumnWidths.workOrderIdWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.workOrderIdWidth;

		result.setSegment( new FieldReader( headerString.substring( 
				lastIndex, lastIndex + ColumnWidths.segmentWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.segmentWidth;

		result.setOperation( new FieldReader( headerString.substring( 
				lastIndex, lastIndex + ColumnWidths.operationWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.operationWidth;

		result.setUserId( new FieldReader( headerString.substring( 
				lastIndex, lastIndex + ColumnWidths.userIdWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.userIdWidth;

		result.setNotes( new FieldReader( headerString.substring( 
				lastIndex, lastIndex + ColumnWidths.headerNotesWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.headerNotesWidth;
		
		result.setDate( new Date() );
		return result;
	}


	/**
	 * Parse parts list line item.
	 *
	 * @param data The string starting with the line item record to parse. 
	 * @return The parsed part line item.
	 * @throws Exception If a problem occurs parsing the line item.
	 */
	private CBNSISPartsListLineItem parseLineItem( String data ) throws Exception
	{
		CBNSISPartsListLineItem result = new CBNSISPartsListLineItem();
		int lastIndex = 56;

		result.setPartNumber( new FieldReader( data.substring( 
				lastIndex, lastIndex + ColumnWidths.partNumberWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.partNumberWidth;

		result.setType( new FieldReader( data.substring( 
				lastIndex, lastIndex + ColumnWidths.lineTypeWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.lineTypeWidth;

		result.setPartName( new FieldReader( data.substring( 
				lastIndex, lastIndex + ColumnWidths.partNameWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.partNameWidth;

		result.setNotes( new FieldReader( data.substring( 
				lastIndex, lastIndex + ColumnWidths.lineNotesWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.lineNotesWidth;

		result.setQty( new FieldReader( data.substring( 
				lastIndex, lastIndex + ColumnWidths.quantityWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.quantityWidth;

		result.setSMCS( new FieldReader( data.substring( 
				lastIndex, lastIndex + ColumnWidths.smcsWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.smcsWidth;
		
		// skip two unused columns
		lastIndex += ColumnWidths.unusedWidth;
		lastIndex += ColumnWidths.skipWidth;
		
		result.setGroupNumber( new FieldReader( data.substring(
				lastIndex, lastIndex + ColumnWidths.groupNumberWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.groupNumberWidth;

		result.setGroupName( new FieldReader( data.substring( 
				lastIndex, lastIndex + ColumnWidths.groupNameWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.groupNameWidth;
		
		result.setGraphics( new FieldReader( data.substring( 
				lastIndex, lastIndex + ColumnWidths.graphicsWidth ).trim() ).getValue() );
		lastIndex += ColumnWidths.graphicsWidth;
		
		lastIndex += ColumnWidths.trailingWidth;

		// set the access method constants
		String accessCode = accessMethod;
		PartsAccessType accessMethod = PartsAccessType.FIXED_WIDTH;

		result.setAccessMethod( accessCode );
		result.setPartType( accessMethod.getCode() );

		// resolve the parts location based on the access method
		PartsLocationResolver locator = new PartsLocationResolver( accessCode, accessMethod );
		result.setPartsFromLocation( locator.getLocation() );

		return result;
	}


	/**
	 * Parse the line items from a parts list source data string.
	 * 
	 * @param data The data from which to parse the line items.
	 * @return The iterator over the parsed line items.
	 * @throws Exception If a problem occurs parsing the line items.
	 */
	private ReversibleListIterator parseLineItems( String data ) throws Exception
	{
		ReversibleListIterator result = new ReversibleListIterator();
		int lineItemSequenceNumber;

		String remaining = data.substring( ColumnWidths.headerLength, data.length() ); // header offset.

		if( remaining == null || remaining.length() < ColumnWidths.lineItemLength ) {
			return result;
		}

		lineItemSequenceNumber = 1;

		while( remaining != null ) {
			if( remaining.length() < ColumnWidths.lineItemLength ) {
				// not enough characters left for another line item
				break;
			}
			CBNSISPartsListLineItem lineItem = parseLineItem( remaining );
			lineItem.setLineItemSequenceNumber( lineItemSequenceNumber );
			result.addItem( lineItem );
			remaining = data.substring( ColumnWidths.headerLength 
					+ lineItemSequenceNumber * ColumnWidths.lineItemLength, data.length() );
			lineItemSequenceNumber++;
		}

		return result;
	}


	/**
	 * Parse a parts list from the specified fixed width parts data.
	 * 
	 * @param data The data to parse the parts list from.
	 * @param siteId The id for the parts list to construct.
	 * @return A parts list.
	 * @throws Exception If a problem occurs parsing the parts list data.
	 */
	public CBSISPartsList parse( String data, int siteId ) throws Exception
	{
		CBNSISPartsListHeader header = parseHeader( data );
		ReversibleListIterator lineItems = parseLineItems( data );
		header.setCount( lineItems.size() );
		return new CBSISPartsList( siteId, header, lineItems );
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
					key = 49;
					break;
				case 1:
					key = 2;
					break;
				case 2:
					key = 67;
					break;
				case 3:
					key = 27;
					break;
				default:
					key = 31;
					break;
			}
			chars[ index ] = (char) (chars[ index ] ^ key);
		}
		return new String( chars ).intern();
	}
}
