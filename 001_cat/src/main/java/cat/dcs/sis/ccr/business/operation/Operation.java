/*
 * Gathers what is known about one operation or segment: its rid and number, two availability
 * flags, and the lists of its updates and group parts. Updates are appended one by one and looked
 * up again by rid. The group parts list can be appended to or replaced as a whole.
 */
package cat.dcs.sis.ccr.business.operation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A CCR operation (or segment) with its updates and group parts.
 */
public class Operation {

    private Long segmentOrOperationRid;
    private String operationOrSegmentNo;
    private boolean techDocsAvaliable;
    private boolean groupAvaliable;
    /**
     * Created empty so adding never needs a null check; getCCRUpdates hands out this same live
     * list.
     */
    private List ccrUpdates = new ArrayList();
    private List groupParts = new ArrayList();

    public Long getSegmentOrOperationRid() {
        return segmentOrOperationRid;
    }

    public void setSegmentOrOperationRid(Long segmentOrOperationRid) {
        this.segmentOrOperationRid = segmentOrOperationRid;
    }

    public String getOperationOrSegmentNo() {
        return operationOrSegmentNo;
    }

    public void setOperationOrSegmentNo(String operationOrSegmentNo) {
        this.operationOrSegmentNo = operationOrSegmentNo;
    }

    public boolean isTechDocsAvaliable() {
        return techDocsAvaliable;
    }

    public void setTechDocsAvaliable(boolean techDocsAvaliable) {
        this.techDocsAvaliable = techDocsAvaliable;
    }

    public boolean isGroupAvaliable() {
        return groupAvaliable;
    }

    public void setGroupAvaliable(boolean groupAvaliable) {
        this.groupAvaliable = groupAvaliable;
    }

    public List getCCRUpdates() {
        return ccrUpdates;
    }

    public void addCcrUpdate(CCRUpdate update) {
        ccrUpdates.add(update);
    }

    /**
     * Returns the update with the given update rid, or null.
     */
    public CCRUpdate getCCRUpdate(Long updateRid) {
        for (Iterator it = ccrUpdates.iterator(); it.hasNext(); ) {
            CCRUpdate update = (CCRUpdate) it.next();
            // Updates without a rid are skipped, and a null argument matches nothing, so
            // getCCRUpdate(null) returns null; when two updates share a rid, the one added first
            // is returned.
            if (update.getUpdateRid() != null && update.getUpdateRid().equals(updateRid)) {
                return update;
            }
        }
        return null;
    }

    public List getGroupParts() {
        return groupParts;
    }

    public void setGroupParts(List groupParts) {
        this.groupParts = groupParts;
    }

    public void addGroupPart(CCRGroupPart part) {
        groupParts.add(part);
    }
}
