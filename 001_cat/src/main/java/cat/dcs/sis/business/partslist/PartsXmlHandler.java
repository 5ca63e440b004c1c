package cat.dcs.sis.business.partslist;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that records whether an element with a matching attribute was found.
 */
public class PartsXmlHandler extends DefaultHandler
{
	private final static String matchValue = decode( "" );
	private static String[] matchNames = {
		decode( "" ),
		decode( "" ),
	};
	
	private int depth;
	private String currentElement;
	private boolean matched;
	private String marker;
	
	
	/**
	 * Create an XML handler.
	 * 
	 * @param depth The element depth.
	 */ 
	public PartsXmlHandler( int depth )
	{
		this.depth = depth;
	}
	

	/**
	 * Return the value of the matched state flag.
	 * 
	 * @return The matched state flag.
	 */
	public Boolean getMatched()
	{
		return new Boolean( this.matched );
	}
	
	
	/**
	 * Examine the node for matches.
	 * 
	 * @param uri The URI associated with the XML element.
	 * @param localName The local name of the XML element.
	 * @param qName The fully-qualified name of the XML element.
	 * @param attributes The attributes of the XML element.
	 * @exception org.xml.sax.SAXException If a problem occurs parsing the data.
	 */
	public void startElement( String uri, String localName, String qName, Attributes attributes ) throws SAXException 
	{
		this.currentElement = qName;
				
		// First, see if we are in the expected element.
		if( !matchNames[ 1 ].equals( this.currentElement ) )
			return;
		else if( attributes.getLength() <= 0 )
			return;
				
		// ensure we have a match
		String att = attributes.getValue( matchNames[ 0 ] );
		if( att == null )
			return;

		if( matchValue.equals( attributes.getValue( matchNames[ 0 ] ) ) )
			this.matched = true;			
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
					key = 21;
					break;
				case 1:
					key = 28;
					break;
				case 2:
					key = 87;
					break;
				case 3:
					key = 114;
					break;
				default:
					key = 66;
					break;
			}
			chars[ index ] = (char) (chars[ index ] ^ key);
		}
		return new String( chars ).intern();
	}
}
