/*
 * Holds one update of an operation, with its rid, tech doc IESCN and type indicator, and collects
 * the parts of that update in the order they are added.
 */
package cat.dcs.sis.ccr.business.operation;

import java.util.ArrayList;
import java.util.List;

/**
 * A CCR update of an operation (tech doc) with its update parts.
 */
public class CCRUpdate {

    private Long updateRid;
    private String techDocIescn;
    private String typeIndicator;
    /**
     * Stays null until the first addUpdatePart call, so getUpdateParts returns null, not an empty
     * list, for an update without parts.
     */
    private List updateParts;

    public Long getUpdateRid() {
        return updateRid;
    }

    public void setUpdateRid(Long updateRid) {
        this.updateRid = updateRid;
    }

    public String getTechDocIescn() {
        return techDocIescn;
    }

    public void setTechDocIescn(String techDocIescn) {
        this.techDocIescn = techDocIescn;
    }

    public String getTypeIndicator() {
        return typeIndicator;
    }

    public void setTypeIndicator(String typeIndicator) {
        this.typeIndicator = typeIndicator;
    }

    public List getUpdateParts() {
        return updateParts;
    }

    public void addUpdatePart(CCRUpdatePart part) {
        if (updateParts == null) {
            updateParts = new ArrayList();
        }
        updateParts.add(part);
    }
}
