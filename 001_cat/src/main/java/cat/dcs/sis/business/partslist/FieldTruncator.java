package cat.dcs.sis.business.partslist;

import cat.dcs.sis.beans.parts.CBNSISPartsListHeader;
import cat.dcs.sis.beans.parts.CBNSISPartsListLineItem;
import cat.dcs.sis.utils.StringUtil;

/**
 * Truncates parts list fields to their maximum lengths.
 *
 */
public class FieldTruncator
{
	/**
	 * Truncates the fields in a parts list header.
	 * 
	 * @param header The parts list header.
	 */
	public void truncateHeader( CBNSISPartsListHeader header ) {
		if( header != null ) {
			header.setNotes( truncate( header.getNotes(), FieldLengths.GROUP_NAME_MAX_LENGTH ) );
		}
	}

	/**
	 * Truncates the fields in a parts list line item.
	 * 
	 * @param lineItem The parts list line item.
	 */
	public void truncateLineItem( CBNSISPartsListLineItem lineItem ) {
		if( lineItem != null ) {
			lineItem.setType( truncate( lineItem.getType(), FieldLengths.TYPE_MAX_LENGTH ) );
			lineItem.setSMCS( truncate( lineItem.getSMCS(), FieldLengths.SMCS_MAX_LENGTH ) );
			lineItem.setPartName( truncate( lineItem.getPartName(), FieldLengths.PART_NAME_MAX_LENGTH ) );
			lineItem.setGroupName( truncate( lineItem.getGroupName(), FieldLengths.LINE_GROUP_NAME_MAX_LENGTH ) );
			lineItem.setNotes( truncate( lineItem.getNotes(), FieldLengths.NOTES_MAX_LENGTH ) );
			lineItem.setModifier( truncate( lineItem.getModifier(), FieldLengths.MODIFIER_MAX_LENGTH ) );
			lineItem.setReferenceNumber( truncate( lineItem.getReferenceNumber(), FieldLengths.REFERENCE_NUMBER_MAX_LENGTH ) );
			lineItem.setPartNotes( truncate( lineItem.getPartNotes(), FieldLengths.PART_NOTES_MAX_LENGTH ) );
			lineItem.setGraphics( truncate( lineItem.getGraphics(), FieldLengths.GRAPHICS_MAX_LENGTH ) );
		}
	}

	/**
	 * Truncates a string to a maximum length unless it is already within the limit.
	 * 
	 * @param text The string to truncate.
	 * @param maxBytes The maximum length of the string.
	 * @return The truncated string.
	 */
	private String truncate( String text, int maxBytes ) {
		if( text == null || text.length() == 0 ) {
			return text;
		}
		if( StringUtil.isWithinLimit( text, maxBytes ) ) {
			return text;
		}
		if( text.length() <= maxBytes ) {
			return text;
		}
		return text.substring( 0, maxBytes );	
	}	
}
