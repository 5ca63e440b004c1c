/*
 * Holds one line of a parts list as plain fields read and written through getters and setters;
 * nothing is computed, validated or converted, so each value comes back exactly as stored. All
 * fields but the sequence number are Strings, and that includes the quantity, which is kept as
 * text. The last four fields can only be read here, because no method of this class assigns them.
 */
package cat.dcs.sis.beans.parts;

public class CBNSISPartsListLineItem {

	private String partNumber;
	private String type;
	private String partName;
	private String notes;
	/**
	 * Quantity is text. A value such as "2" is returned as the string "2", so callers that need a
	 * number must parse it and handle text that is not numeric.
	 */
	private String qty;
	private String SMCS;
	private String groupNumber;
	private String groupName;
	private String graphics;
	private String modifier;
	private String referenceNumber;
	private String partNotes;
	private String accessMethod;
	private String partType;
	private String partsFromLocation;
	/**
	 * This is the only primitive field. It reads 0 until setLineItemSequenceNumber is called, so a
	 * stored 0 cannot be told apart from an unset number.
	 */
	private int lineItemSequenceNumber;
	/**
	 * IESCN, parentage, supplierCode and mediaIeXrefKey have getters but no setters, and no method
	 * here assigns them, so on an instance built by this class each getter returns null.
	 */
	private String IESCN;
	private String parentage;
	private String supplierCode;
	private String mediaIeXrefKey;

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPartName() {
		return partName;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getQty() {
		return qty;
	}

	public void setQty(String qty) {
		this.qty = qty;
	}

	/**
	 * Under the JavaBeans naming rule, getSMCS and getIESCN expose properties named SMCS and
	 * IESCN. A name whose first two letters are both capitals keeps its case instead of being
	 * lower-cased.
	 */
	public String getSMCS() {
		return SMCS;
	}

	public void setSMCS(String SMCS) {
		this.SMCS = SMCS;
	}

	public String getGroupNumber() {
		return groupNumber;
	}

	public void setGroupNumber(String groupNumber) {
		this.groupNumber = groupNumber;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGraphics() {
		return graphics;
	}

	public void setGraphics(String graphics) {
		this.graphics = graphics;
	}

	public String getModifier() {
		return modifier;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public String getPartNotes() {
		return partNotes;
	}

	public void setPartNotes(String partNotes) {
		this.partNotes = partNotes;
	}

	public String getAccessMethod() {
		return accessMethod;
	}

	public void setAccessMethod(String accessMethod) {
		this.accessMethod = accessMethod;
	}

	public String getPartType() {
		return partType;
	}

	public void setPartType(String partType) {
		this.partType = partType;
	}

	public String getPartsFromLocation() {
		return partsFromLocation;
	}

	public void setPartsFromLocation(String partsFromLocation) {
		this.partsFromLocation = partsFromLocation;
	}

	public int getLineItemSequenceNumber() {
		return lineItemSequenceNumber;
	}

	public void setLineItemSequenceNumber(int lineItemSequenceNumber) {
		this.lineItemSequenceNumber = lineItemSequenceNumber;
	}

	public String getIESCN() {
		return IESCN;
	}

	public String getParentage() {
		return parentage;
	}

	public String getSupplierCode() {
		return supplierCode;
	}

	public String getMediaIeXrefKey() {
		return mediaIeXrefKey;
	}
}
