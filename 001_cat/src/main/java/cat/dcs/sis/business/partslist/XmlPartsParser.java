package cat.dcs.sis.business.partslist;

import cat.dcs.sis.beans.parts.CBNSISPartsListHeader;
import cat.dcs.sis.beans.parts.CBNSISPartsListLineItem;
import cat.dcs.sis.utils.ReversibleListIterator;

import java.io.StringReader;
import java.util.Date;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Parse XML parts list data as XmlPartsReader writes it: a root element
 * whose attributes hold the header and one lineItem element a line item.
 *
 */
public class XmlPartsParser implements PartsListParser
{
	/**
	 * Parse a parts list from the specified XML data.
	 *
	 * @param data The XML text.
	 * @param siteId The id for the parts list to construct.
	 * @return A parts list.
	 * @throws Exception If the data is not well formed XML.
	 */
	public CBSISPartsList parse( String data, int siteId ) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
		factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
		factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
		factory.setExpandEntityReferences( false );
		Element root = factory.newDocumentBuilder()
				.parse( new InputSource( new StringReader( data ) ) ).getDocumentElement();
		FieldTruncator truncator = new FieldTruncator();

		CBNSISPartsListHeader header = new CBNSISPartsListHeader();
		header.setSerialNumber( root.getAttribute( "serialNumber" ) );
		header.setModelAndDescription( root.getAttribute( "model" ) );
		header.setOrderId( root.getAttribute( "orderId" ) );
		header.setWorkOrderId( root.getAttribute( "workOrderId" ) );
		header.setSegment( root.getAttribute( "segment" ) );
		header.setOperation( root.getAttribute( "operation" ) );
		header.setUserId( root.getAttribute( "userId" ) );
		header.setNotes( root.getAttribute( "notes" ) );
		header.setDate( new Date() );
		truncator.truncateHeader( header );

		ReversibleListIterator lineItems = new ReversibleListIterator();
		NodeList elements = root.getElementsByTagName( "lineItem" );
		for( int i = 0; i < elements.getLength(); i++ ) {
			Element element = (Element) elements.item( i );
			CBNSISPartsListLineItem lineItem = new CBNSISPartsListLineItem();
			lineItem.setPartNumber( element.getAttribute( "partNumber" ) );
			lineItem.setType( element.getAttribute( "type" ) );
			lineItem.setPartName( element.getAttribute( "partName" ) );
			lineItem.setNotes( element.getAttribute( "notes" ) );
			lineItem.setQty( element.getAttribute( "qty" ) );
			lineItem.setSMCS( element.getAttribute( "smcs" ) );
			lineItem.setGroupNumber( element.getAttribute( "groupNumber" ) );
			lineItem.setGroupName( element.getAttribute( "groupName" ) );
			lineItem.setGraphics( element.getAttribute( "graphics" ) );
			lineItem.setModifier( element.getAttribute( "modifier" ) );
			lineItem.setReferenceNumber( element.getAttribute( "referenceNumber" ) );
			lineItem.setPartNotes( element.getAttribute( "partNotes" ) );
			lineItem.setLineItemSequenceNumber( i + 1 );
			truncator.truncateLineItem( lineItem );
			lineItems.addItem( lineItem );
		}
		header.setCount( lineItems.size() );
		return new CBSISPartsList( siteId, header, lineItems );
	}
}
