/*
 * Holds one part of an update: the rid of the update it belongs to, its part number, and whether
 * it is in the parts list.
 */
package cat.dcs.sis.ccr.business.operation;

/**
 * A part of a CCR update.
 */
public class CCRUpdatePart {

    private Long updateRid;
    private String partNumber;
    /**
     * Starts false; the row reader does not set it.
     */
    private boolean inPartsList;

    public Long getUpdateRid() {
        return updateRid;
    }

    public void setUpdateRid(Long updateRid) {
        this.updateRid = updateRid;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public boolean isInPartsList() {
        return inPartsList;
    }

    public void setInPartsList(boolean inPartsList) {
        this.inPartsList = inPartsList;
    }
}
