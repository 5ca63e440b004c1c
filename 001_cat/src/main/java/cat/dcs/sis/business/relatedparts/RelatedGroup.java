/*
 * Holds a group number and name, the finder type set when the group was made, and the parts added
 * to it.
 */
package cat.dcs.sis.business.relatedparts;

import java.util.ArrayList;
import java.util.List;

/**
 * The related parts of one parts group, found by one kind of finder.
 */
public class RelatedGroup {

    private String type;
    private String groupNumber;
    private String groupName;
    /**
     * Starts empty, and the getter returns this same list, which RelatedGroupList adds parts to
     * and removes them from.
     */
    private List relatedParts = new ArrayList();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public List getRelatedParts() {
        return relatedParts;
    }
}
