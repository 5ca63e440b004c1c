/*
 * Turns a CBSISPartsList into one fixed width string: a header record, then one record per line
 * item. There are no line breaks between records, so the columns in ColumnWidths alone mark where
 * each field and record ends. Every value goes through field, which blanks, cuts or pads it to its
 * column, so each record's length depends only on the widths and never on the data.
 */
package cat.dcs.sis.business.partslist;

import cat.dcs.sis.beans.parts.CBNSISPartsListHeader;
import cat.dcs.sis.beans.parts.CBNSISPartsListLineItem;
import cat.dcs.sis.common.exception.ServiceException;
import cat.dcs.sis.utils.ReversibleListIterator;

/**
 * Reads a parts list as fixed width text, the form FixedWidthPartsParser
 * parses: a header record starting with the format code, then one record of
 * ColumnWidths.lineItemLength characters a line item.
 *
 */
public class AlternatePartsReader implements SourceText
{
	private CBSISPartsList source;

	public AlternatePartsReader( int siteId, CBSISPartsList source )
	{
		this.source = source;
	}

	public String read() throws ServiceException
	{
		if( source == null ) {
			throw new ServiceException( "no parts list" );
		}
		StringBuffer text = new StringBuffer();
		CBNSISPartsListHeader header = source.getHeader();
		// With no header the record is still written, as all blanks after the format code, so the
		// line items keep their offsets.
		if( header == null ) {
			header = new CBNSISPartsListHeader();
		}
		field( text, ColumnWidths.formatCode, ColumnWidths.headerCodeWidth );
		field( text, header.getSerialNumber(), ColumnWidths.serialNumberWidth );
		field( text, header.getModelAndDescription(), ColumnWidths.modelWidth );
		field( text, header.getOrderId(), ColumnWidths.orderIdWidth );
		field( text, header.getWorkOrderId(), ColumnWidths.workOrderIdWidth );
		field( text, header.getSegment(), ColumnWidths.segmentWidth );
		field( text, header.getOperation(), ColumnWidths.operationWidth );
		field( text, header.getUserId(), ColumnWidths.userIdWidth );
		field( text, header.getNotes(), ColumnWidths.headerNotesWidth );

		ReversibleListIterator lineItems = source.getLineItemDetails();
		// A null line item list gives a text of the header record alone.
		for( int i = 0; lineItems != null && i < lineItems.size(); i++ ) {
			CBNSISPartsListLineItem lineItem = (CBNSISPartsListLineItem) lineItems.itemAt( i );
			// Leading blanks make up the difference between lineItemLength and the sum of the
			// column widths that follow, so every line item record is exactly lineItemLength
			// characters long.
			field( text, null, ColumnWidths.lineItemLength - ( ColumnWidths.partNumberWidth
					+ ColumnWidths.lineTypeWidth + ColumnWidths.partNameWidth + ColumnWidths.lineNotesWidth
					+ ColumnWidths.quantityWidth + ColumnWidths.smcsWidth + ColumnWidths.unusedWidth
					+ ColumnWidths.skipWidth + ColumnWidths.groupNumberWidth + ColumnWidths.groupNameWidth
					+ ColumnWidths.graphicsWidth + ColumnWidths.trailingWidth ) );
			field( text, lineItem.getPartNumber(), ColumnWidths.partNumberWidth );
			field( text, lineItem.getType(), ColumnWidths.lineTypeWidth );
			field( text, lineItem.getPartName(), ColumnWidths.partNameWidth );
			field( text, lineItem.getNotes(), ColumnWidths.lineNotesWidth );
			field( text, lineItem.getQty(), ColumnWidths.quantityWidth );
			field( text, lineItem.getSMCS(), ColumnWidths.smcsWidth );
			// The unused and skipped columns are written as one run of blanks.
			field( text, null, ColumnWidths.unusedWidth + ColumnWidths.skipWidth );
			field( text, lineItem.getGroupNumber(), ColumnWidths.groupNumberWidth );
			field( text, lineItem.getGroupName(), ColumnWidths.groupNameWidth );
			field( text, lineItem.getGraphics(), ColumnWidths.graphicsWidth );
			field( text, null, ColumnWidths.trailingWidth );
		}
		return text.toString();
	}

	/**
	 * Append a value cut or padded with blanks to the column width.
	 */
	private void field( StringBuffer text, String value, int width )
	{
		String field = value == null ? "" : value;
		// Values are cut to the width: field(text, "ABCDEFG", 5) appends "ABCDE", field(text,
		// "AB", 5) appends "AB" and three blanks, and a null value appends five blanks.
		if( field.length() > width ) {
			field = field.substring( 0, width );
		}
		text.append( field );
		for( int i = field.length(); i < width; i++ ) {
			text.append( ' ' );
		}
	}
}
