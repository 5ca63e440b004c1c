package cat.dcs.sis.business.relatedparts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The related parts found by a finder, grouped by parts group.
 */
public class RelatedGroupList {

    private List relatedGroups = new ArrayList();

    public List getRelatedGroups() {
        return relatedGroups;
    }

    public boolean isEmpty() {
        return relatedGroups.isEmpty();
    }

    /**
     * Adds the part to the group of its group number, making the group when it is the first of it.
     */
    public void addRelatedPart(String activeType, RelatedPart part, RelatedPartSearchCriteria criteria) {
        if (part == null) {
            return;
        }
        RelatedGroup group = null;
        for (Iterator it = relatedGroups.iterator(); it.hasNext(); ) {
            RelatedGroup g = (RelatedGroup) it.next();
            if (String.valueOf(g.getGroupNumber()).equals(String.valueOf(part.getGroupNumber()))) {
                group = g;
                break;
            }
        }
        if (group == null) {
            group = new RelatedGroup();
            group.setType(activeType);
            group.setGroupNumber(part.getGroupNumber());
            group.setGroupName(part.getGroupName());
            relatedGroups.add(group);
        }
        group.getRelatedParts().add(part);
    }

    /**
     * Removes the parts already shown (their media cross reference key or their part name
     * is among the given ones) and the repeats of a part number in a group; drops the groups left empty.
     */
    public void removeDuplicates(HashMap iexrefs, HashMap partNames) {
        for (Iterator groups = relatedGroups.iterator(); groups.hasNext(); ) {
            RelatedGroup group = (RelatedGroup) groups.next();
            HashMap seen = new HashMap();
            for (Iterator parts = group.getRelatedParts().iterator(); parts.hasNext(); ) {
                RelatedPart part = (RelatedPart) parts.next();
                boolean shown = (iexrefs != null && part.getMediaIeXrefKey() != null && iexrefs.containsKey(part.getMediaIeXrefKey()))
                        || (partNames != null && part.getPartName() != null && partNames.containsKey(part.getPartName()));
                if (shown || seen.containsKey(part.getPartNumber())) {
                    parts.remove();
                } else {
                    seen.put(part.getPartNumber(), part);
                }
            }
            if (group.getRelatedParts().isEmpty()) {
                groups.remove();
            }
        }
    }
}
