/*
 * Describes one group part of an operation as read from an operation data row: its group number
 * and name, the IE caption and the media IE cross reference key. The row reader fills none of the
 * duplicate fields or the in-parts-list flag; the flags start false and the condition null until
 * other code sets them.
 */
package cat.dcs.sis.ccr.business.operation;

/**
 * A group part of an operation.
 */
public class CCRGroupPart {

    private String groupNumber;
    private String groupName;
    private String ieCaption;
    private String mediaIeXrefKey;
    /**
     * Null until set; nothing here derives it from duplicateGroup, or the other way round.
     */
    private String duplicateCondition;
    private boolean duplicateGroup;
    private boolean inPartsList;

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

    public String getIeCaption() {
        return ieCaption;
    }

    public void setIeCaption(String ieCaption) {
        this.ieCaption = ieCaption;
    }

    public String getMediaIeXrefKey() {
        return mediaIeXrefKey;
    }

    public void setMediaIeXrefKey(String mediaIeXrefKey) {
        this.mediaIeXrefKey = mediaIeXrefKey;
    }

    public String getDuplicateCondition() {
        return duplicateCondition;
    }

    public void setDuplicateCondition(String duplicateCondition) {
        this.duplicateCondition = duplicateCondition;
    }

    public boolean isDuplicateGroup() {
        return duplicateGroup;
    }

    public void setDuplicateGroup(boolean duplicateGroup) {
        this.duplicateGroup = duplicateGroup;
    }

    public boolean isInPartsList() {
        return inPartsList;
    }

    public void setInPartsList(boolean inPartsList) {
        this.inPartsList = inPartsList;
    }
}
