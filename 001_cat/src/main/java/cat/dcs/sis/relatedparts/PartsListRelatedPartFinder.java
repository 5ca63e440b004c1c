/*
 * Builds related parts from the line items of a parts list carried by the search criteria, instead
 * of querying a search service. Each line item that is not excluded is copied into a RelatedPart.
 * The collected list is stored through addRelatedParts under the parts-list active type with null
 * criteria, and no duplicate removal runs on it. findRelatedGroups then reads the stored groups
 * back, while hasRelatedGroups answers false for any input.
 */
package cat.dcs.sis.relatedparts;

import cat.dcs.sis.beans.parts.CBNSISPartsListLineItem;
import cat.dcs.sis.business.partslist.CBSISPartsList;
import cat.dcs.sis.business.relatedparts.RelatedGroupList;
import cat.dcs.sis.business.relatedparts.RelatedPart;
import cat.dcs.sis.business.relatedparts.RelatedPartSearchCriteria;
import cat.dcs.sis.utils.ListUtils;
import cat.dcs.sis.utils.ReversibleListIterator;
import cat.idc.exceptions.MessageException;

import java.util.List;
import java.util.Vector;

/**
 * Finder for parts list parts.
 */
public class PartsListRelatedPartFinder extends AbstractRelatedPartFinder {

    public PartsListRelatedPartFinder() {
        super();
    }

    public RelatedGroupList findRelatedGroups(RelatedPartSearchCriteria criteria) throws MessageException {
        collectPartsList(criteria);
        // If the criteria or their parts list is null, collectPartsList stores nothing, so this
        // returns whatever groups an earlier call left, or null on a new instance.
        return getRelatedGroups();
    }

    public boolean hasRelatedGroups(RelatedPartSearchCriteria criteria) throws MessageException {
        return false;
    }

    private void collectPartsList(RelatedPartSearchCriteria criteria) throws MessageException {
        List toUse = new Vector();

        if (criteria == null) {
            return;
        }
        CBSISPartsList list = criteria.getPartsList();
        if (list == null) {
            return;
        }
        ReversibleListIterator iter = list.getLineItemDetails();
        if (iter == null) {
            // A parts list without line item details still replaces the groups with an empty list.
            addRelatedParts(toUse, partsListMarker, null);
            return;
        }
        CBNSISPartsListLineItem itemDetails = null;
        RelatedPart relatedPart = null;
        // The reset makes iteration start at the first line item, whatever position the iterator
        // was left in; the reset after the loop leaves it rewound again.
        iter.reset();
        while (iter.hasNext()) {
            itemDetails = (CBNSISPartsListLineItem) iter.next();
            if (isExcludedLineItem(itemDetails)) {
                continue;
            }
            // A null line item is not excluded, so it reaches toRelatedPart and adds a null entry.
            relatedPart = toRelatedPart(itemDetails);
            toUse.add(relatedPart);
        }
        iter.reset();
        iter = null;
        addRelatedParts(toUse, partsListMarker, null);
    }

    /**
     * Copies each line item field one to one into a new RelatedPart. The NPR indicator has no line
     * item source, so it gets a fixed value. A null item gives null.
     */
    private RelatedPart toRelatedPart(CBNSISPartsListLineItem item) {
        RelatedPart rtn = null;

        if (item != null) {
            rtn = new RelatedPart();
            rtn.setNprIndicator("");
            rtn.setAccessMethod(item.getAccessMethod());
            rtn.setGraphics(item.getGraphics());
            rtn.setGroupName(item.getGroupName());
            rtn.setGroupNumber(item.getGroupNumber());
            rtn.setIESCN(item.getIESCN());
            rtn.setLineItemSequenceNumber(item.getLineItemSequenceNumber());
            rtn.setModifier(item.getModifier());
            rtn.setNotes(item.getNotes());
            rtn.setParentage(item.getParentage());
            rtn.setPartName(item.getPartName());
            rtn.setPartNotes(item.getPartNotes());
            rtn.setPartNumber(item.getPartNumber());
            rtn.setPartsFromLocation(item.getPartsFromLocation());
            rtn.setPartType(item.getPartType());
            rtn.setQty(item.getQty());
            rtn.setReferenceNumber(item.getReferenceNumber());
            rtn.setSMCS(item.getSMCS());
            rtn.setSupplierCode(item.getSupplierCode());
            rtn.setType(item.getType());
            rtn.setMediaIeXrefKey(item.getMediaIeXrefKey());
        }
        return rtn;
    }

    // Excluded: has a media cross reference key, a part number and a part name, and a matching access method
    private boolean isExcludedLineItem(CBNSISPartsListLineItem item) throws MessageException {
        if (item == null) {
            return false;
        }
        if (ListUtils.isBlank(item.getMediaIeXrefKey())) {
            return false;
        }
        if (ListUtils.isBlank(item.getPartNumber())) {
            return false;
        }
        if (ListUtils.isBlank(item.getPartName())) {
            return false;
        }
        if (hasAccessMethod(item.getAccessMethod())) {
            return true;
        }
        return false;
    }

    /**
     * A null access method never matches, and each call makes a new matcher.
     */
    private boolean hasAccessMethod(String accessMethod) {
        boolean b = false;

        if (accessMethod != null) {
            AccessMethodMatcher matcher = null;
            matcher = new AccessMethodMatcher();
            return matcher.matches(accessMethod);
        }
        return b;
    }
    //###############
    //Class fields
    //###############
    private static String partsListMarker;

    static {
        partsListMarker = "".intern();
    }
}
