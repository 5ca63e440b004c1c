package cat.dcs.sis.business.partslist;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Detects XML parts list data: XML text holding the element and attribute
 * that PartsXmlHandler looks for.
 */
public class XmlFormatDetector
{
	/**
	 * See if this is an XML parts list.
	 *
	 * @param text The parts list text to test.
	 * @return Whether the text is an XML parts list.
	 * @throws SAXException If the text starts as XML but is not well formed.
	 */
	public boolean matches( String text ) throws SAXException, Exception
	{
		if( text == null || !text.trim().startsWith( "<" ) ) {
			return false;
		}
		PartsXmlHandler handler = new PartsXmlHandler( 0 );
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
		factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
		factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
		factory.newSAXParser().parse( new InputSource( new StringReader( text ) ), handler );
		return handler.getMatched().booleanValue();
	}
}
