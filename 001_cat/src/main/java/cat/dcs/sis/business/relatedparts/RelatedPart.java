/*
 * Holds the fields of one related part as plain values set and read through accessors, with no
 * checks or conversions. RelatedGroupList groups these parts by group number and uses the cross
 * reference key, part name and part number to drop repeats.
 */
package cat.dcs.sis.business.relatedparts;

/**
 * A part related to the parts of a document, as a parts list line item.
 */
public class RelatedPart {

    private String accessMethod;
    private String graphics;
    private String groupName;
    /**
     * RelatedGroupList compares group numbers through String.valueOf, so all parts with a null
     * group number fall into one group, which also takes the group number "null".
     */
    private String groupNumber;
    private String iescn;
    /**
     * A primitive, so it is 0 until set, unlike the String fields, which start as null.
     */
    private int lineItemSequenceNumber;
    private String modifier;
    private String notes;
    private String parentage;
    private String partName;
    private String partNotes;
    /**
     * Within a group, RelatedGroupList.removeDuplicates keeps only the first part of each part
     * number; as a HashMap key, null counts as one part number too.
     */
    private String partNumber;
    private String partsFromLocation;
    private String partType;
    /**
     * Kept as text exactly as given; nothing here parses it as a number.
     */
    private String qty;
    private String referenceNumber;
    private String smcs;
    private String supplierCode;
    /**
     * Separate from partType, and also separate from the group's type in RelatedGroup, which comes
     * from the value passed to addRelatedPart, not from here.
     */
    private String type;
    /**
     * When removeDuplicates is given a map holding this key, the part is dropped as already shown;
     * the same holds for a part name found in the part name map.
     */
    private String mediaIeXrefKey;
    private String nprIndicator;

    public String getAccessMethod() {
        return accessMethod;
    }

    public void setAccessMethod(String accessMethod) {
        this.accessMethod = accessMethod;
    }

    public String getGraphics() {
        return graphics;
    }

    public void setGraphics(String graphics) {
        this.graphics = graphics;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public String getIESCN() {
        return iescn;
    }

    public void setIESCN(String iescn) {
        this.iescn = iescn;
    }

    public int getLineItemSequenceNumber() {
        return lineItemSequenceNumber;
    }

    public void setLineItemSequenceNumber(int lineItemSequenceNumber) {
        this.lineItemSequenceNumber = lineItemSequenceNumber;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getParentage() {
        return parentage;
    }

    public void setParentage(String parentage) {
        this.parentage = parentage;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPartNotes() {
        return partNotes;
    }

    public void setPartNotes(String partNotes) {
        this.partNotes = partNotes;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getPartsFromLocation() {
        return partsFromLocation;
    }

    public void setPartsFromLocation(String partsFromLocation) {
        this.partsFromLocation = partsFromLocation;
    }

    public String getPartType() {
        return partType;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getSMCS() {
        return smcs;
    }

    public void setSMCS(String smcs) {
        this.smcs = smcs;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMediaIeXrefKey() {
        return mediaIeXrefKey;
    }

    public void setMediaIeXrefKey(String mediaIeXrefKey) {
        this.mediaIeXrefKey = mediaIeXrefKey;
    }

    public String getNprIndicator() {
        return nprIndicator;
    }

    public void setNprIndicator(String nprIndicator) {
        this.nprIndicator = nprIndicator;
    }
}
