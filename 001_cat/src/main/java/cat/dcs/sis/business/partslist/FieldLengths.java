/*
 * Gives the largest allowed length for each parts list header and line item field as int
 * constants. The abstract class has no other members, so its values are only read statically.
 */
package cat.dcs.sis.business.partslist;

/**
 * The maximum lengths for fields.
 */
public abstract class FieldLengths {
	public static final int SERIAL_NUMBER_MAX_LENGTH = 8;
	public static final int ORDER_ID_MAX_LENGTH = 16;
	public static final int WORK_ORDER_ID_MAX_LENGTH = 16;
	public static final int SEGMENT_MAX_LENGTH = 4;
	public static final int OPERATION_MAX_LENGTH = 3;
	public static final int MODEL_MAX_LENGTH = 50;
	/**
	 * FieldTruncator also uses this limit when it cuts a header's notes, not only for group names.
	 */
	public static final int GROUP_NAME_MAX_LENGTH = 1200;
	public static final int USER_ID_MAX_LENGTH = 20;
	public static final int PART_NAME_MAX_LENGTH = 1536;
	public static final int MODIFIER_MAX_LENGTH = 512;
	public static final int QUANTITY_MAX_LENGTH = 8;
	public static final int PART_NUMBER_MAX_LENGTH = 20;
	public static final int LINE_GROUP_NAME_MAX_LENGTH = 1536;
	public static final int NOTES_MAX_LENGTH = 50;
	public static final int ACCESS_METHOD_MAX_LENGTH = 2;
	public static final int REFERENCE_NUMBER_MAX_LENGTH = 50;
	public static final int PART_NOTES_MAX_LENGTH = 5;
	public static final int GRAPHICS_MAX_LENGTH = 255;
	public static final int SMCS_MAX_LENGTH = 14;
	public static final int TYPE_MAX_LENGTH = 10;
}
