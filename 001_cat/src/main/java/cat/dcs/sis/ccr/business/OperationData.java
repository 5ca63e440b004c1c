/*
 * Carries one row of operation data: the operation's id and number, its GP or VP indicator, and at
 * most one update and one group part read from that row. Rows of the same operation share the id,
 * which is what lets grouping code match rows to an Operation.
 */
package cat.dcs.sis.ccr.business;

import cat.dcs.sis.ccr.business.operation.CCRGroupPart;
import cat.dcs.sis.ccr.business.operation.CCRUpdate;

/**
 * One operation data row: an operation with one of its updates and one of its group parts.
 */
public class OperationData {

    private Long operationId;
    private String operationNo;
    private String gpOrVpIndicator;
    /**
     * Null on rows read without an update rid or a type indicator.
     */
    private CCRUpdate ccrUpdate;
    private CCRGroupPart groupPart;

    public Long getOperationId() {
        return operationId;
    }

    public void setOperationId(Long operationId) {
        this.operationId = operationId;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    public String getGpOrVpIndicator() {
        return gpOrVpIndicator;
    }

    public void setGpOrVpIndicator(String gpOrVpIndicator) {
        this.gpOrVpIndicator = gpOrVpIndicator;
    }

    public CCRUpdate getCCRUpdate() {
        return ccrUpdate;
    }

    public void setCCRUpdate(CCRUpdate ccrUpdate) {
        this.ccrUpdate = ccrUpdate;
    }

    public CCRGroupPart getGroupPart() {
        return groupPart;
    }

    public void setGroupPart(CCRGroupPart groupPart) {
        this.groupPart = groupPart;
    }
}
