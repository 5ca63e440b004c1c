/*
 * Writes a CBSISPartsList as one line of XML: an optional declaration, a partsList root whose
 * attributes are the header fields, and an empty lineItem element for each line item. Every value
 * goes through attribute, which leaves out nulls and escapes the rest, so the text stays well
 * formed whatever the field values hold.
 */
package cat.dcs.sis.business.partslist;

import cat.dcs.sis.beans.parts.CBNSISPartsListHeader;
import cat.dcs.sis.beans.parts.CBNSISPartsListLineItem;
import cat.dcs.sis.common.exception.ServiceException;
import cat.dcs.sis.utils.ReversibleListIterator;

/**
 * Reads a parts list as XML text, the form XmlPartsParser parses.
 *
 */
public class XmlPartsReader implements SourceText
{
	private CBSISPartsList source;

	/**
	 * Set only by the constructor; when true, the text starts with an XML declaration naming
	 * UTF-8.
	 */
	private boolean declaration;

	/**
	 * Create an XML parts list reader.
	 *
	 * @param siteId The id of the parts list.
	 * @param source The parts list to read.
	 * @param declaration Whether the text starts with an XML declaration.
	 */
	public XmlPartsReader( int siteId, CBSISPartsList source, boolean declaration )
	{
		this.source = source;
		this.declaration = declaration;
	}

	public String read() throws ServiceException
	{
		if( source == null ) {
			throw new ServiceException( "no parts list" );
		}
		StringBuffer text = new StringBuffer();
		if( declaration ) {
			text.append( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" );
		}
		text.append( "<partsList" );
		CBNSISPartsListHeader header = source.getHeader();
		// With no header, the root element is written with no attributes.
		if( header != null ) {
			attribute( text, "serialNumber", header.getSerialNumber() );
			attribute( text, "model", header.getModelAndDescription() );
			attribute( text, "orderId", header.getOrderId() );
			attribute( text, "workOrderId", header.getWorkOrderId() );
			attribute( text, "segment", header.getSegment() );
			attribute( text, "operation", header.getOperation() );
			attribute( text, "userId", header.getUserId() );
			attribute( text, "notes", header.getNotes() );
		}
		text.append( ">" );
		ReversibleListIterator lineItems = source.getLineItemDetails();
		// A null line item list gives an empty partsList element.
		for( int i = 0; lineItems != null && i < lineItems.size(); i++ ) {
			CBNSISPartsListLineItem lineItem = (CBNSISPartsListLineItem) lineItems.itemAt( i );
			text.append( "<lineItem" );
			attribute( text, "partNumber", lineItem.getPartNumber() );
			attribute( text, "type", lineItem.getType() );
			attribute( text, "partName", lineItem.getPartName() );
			attribute( text, "notes", lineItem.getNotes() );
			attribute( text, "qty", lineItem.getQty() );
			attribute( text, "smcs", lineItem.getSMCS() );
			attribute( text, "groupNumber", lineItem.getGroupNumber() );
			attribute( text, "groupName", lineItem.getGroupName() );
			attribute( text, "graphics", lineItem.getGraphics() );
			attribute( text, "modifier", lineItem.getModifier() );
			attribute( text, "referenceNumber", lineItem.getReferenceNumber() );
			attribute( text, "partNotes", lineItem.getPartNotes() );
			text.append( "/>" );
		}
		text.append( "</partsList>" );
		return text.toString();
	}

	private void attribute( StringBuffer text, String name, String value )
	{
		// A null value writes no attribute at all, so XmlPartsParser, reading it back with
		// getAttribute, gets an empty string rather than null.
		if( value == null ) {
			return;
		}
		text.append( ' ' ).append( name ).append( "=\"" );
		for( int i = 0; i < value.length(); i++ ) {
			char c = value.charAt( i );
			if( c == '&' ) {
				text.append( "&amp;" );
			} else if( c == '<' ) {
				text.append( "&lt;" );
			} else if( c == '"' ) {
				text.append( "&quot;" );
			} else if( c == '\n' || c == '\r' || c == '\t' ) {
				text.append( "&#" ).append( (int) c ).append( ';' );
			} else {
				text.append( c );
			}
		}
		text.append( '"' );
	}
}
