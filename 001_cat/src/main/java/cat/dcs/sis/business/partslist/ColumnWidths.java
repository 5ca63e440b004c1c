/*
 * Holds the character widths of a fixed width parts list: one header record followed by line item
 * records. The nine header field widths add up to headerLength. lineItemLength is a set value, and
 * decode builds the one string constant when the class loads.
 */
package cat.dcs.sis.business.partslist;

/**
 * Column widths of the fixed width parts list format.
 */
public class ColumnWidths
{
	public final static String formatCode = decode( "" );
	
	public final static int headerCodeWidth = 6;
	public final static int serialNumberWidth = 25;
	public final static int modelWidth = 31;	
	public final static int orderIdWidth = 17;
	public final static int workOrderIdWidth = 17;
	public final static int segmentWidth = 5;
	public final static int operationWidth = 4;
	public final static int userIdWidth = 9;
	public final static int headerNotesWidth = 401;
	public final static int partNumberWidth = 21;
	public final static int lineTypeWidth = 3;
	public final static int partNameWidth = 45;
	public final static int lineNotesWidth = 51;
	public final static int quantityWidth = 6;
	public final static int smcsWidth = 6;
	public final static int unusedWidth = 6;	
	public final static int skipWidth = 7;
	public final static int groupNumberWidth = 20;
	public final static int groupNameWidth = 44;
	public final static int graphicsWidth = 257;
	public final static int trailingWidth = 2;
	/**
	 * Sum of the nine header widths: 6+25+31+17+17+5+4+9+401 = 515 characters.
	 */
	public final static int headerLength = headerCodeWidth + serialNumberWidth + modelWidth + orderIdWidth + workOrderIdWidth + 
		segmentWidth + operationWidth + userIdWidth + headerNotesWidth;
	/**
	 * Set as a literal, not summed from the line item widths above.
	 */
	public final static int lineItemLength = 524;


	/**
	 * Decodes an obfuscated string constant.
	 * 
	 * @param text The encoded text.
	 * @return The decoded text.
	 */
	private static String decode( String text )
	{
		// Each character is XORed with one of five keys chosen by index % 5, so the keys repeat
		// every five characters. XOR is its own inverse, so the same pass both encodes and
		// decodes.
		char[] chars = text.toCharArray();
		for( int index = 0; index < chars.length; index++ ) {
			int key;
			switch( index % 5 ) {
				case 0:
					key = 71;
					break;
				case 1:
					key = 126;
					break;
				case 2:
					key = 88;
					break;
				case 3:
					key = 117;
					break;
				default:
					key = 88;
					break;
			}
			chars[ index ] = (char) (chars[ index ] ^ key);
		}
		// The result is interned, so equal decoded constants share one String instance.
		return new String( chars ).intern();
	}
}
