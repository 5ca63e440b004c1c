/*
 * Runs a related-part search through a search service looked up by class, turns the parts it
 * returns into a RelatedGroupList tagged with an active type, removes duplicates, and keeps the
 * result in the relatedGroups field. Subclasses call findRelatedParts or hasRelatedParts with
 * their own service class and active type. Both methods read that field after the search, so one
 * finder instance holds the last search's groups until a later call replaces them.
 */
package cat.dcs.sis.relatedparts;

import cat.dcs.sis.business.relatedparts.RelatedGroupList;
import cat.dcs.sis.business.relatedparts.RelatedPart;
import cat.dcs.sis.business.relatedparts.RelatedPartSearchCriteria;
import cat.dcs.sis.search.relatedparts.RelatedPartSearchService;
import cat.dcs.sis.utils.ListUtils;
import cat.idc.exceptions.MessageException;
import cat.idc.locator.ObjectLocator;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractRelatedPartFinder implements RelatedPartFinder {

    /**
     * Result of the most recent search; written only through setRelatedGroups and read back by
     * findRelatedParts and hasRelatedParts.
     */
    private RelatedGroupList relatedGroups = null;

    public static boolean bypassChecks;

    //##################
    // PROTECTED SECTION
    //##################
    protected RelatedPartSearchService getFinder(Class clazz) throws MessageException {
        // The cast means the class passed in must map, in the ObjectLocator, to a
        // RelatedPartSearchService implementation.
        return (RelatedPartSearchService) ObjectLocator.getInstance().lookup(clazz);
    }

    protected RelatedGroupList findRelatedParts(Class clazz, RelatedPartSearchCriteria criteria, String activeType) throws MessageException {
        List relatedParts = null;

        RelatedPartSearchService finder = getFinder(clazz);

        // As shipped search first, then arrangement number, then serial number
        if (criteria.isAsShippedSerialNumber() && !AbstractRelatedPartFinder.asShippedMarker.equals(activeType)) {
            relatedParts = finder.findAsShipped(criteria);
        } else if (!ListUtils.isBlank(criteria.getArrangementNumber())) {
            relatedParts = finder.findByArrangementNumber(criteria);
        } else if (!ListUtils.isBlank(criteria.getSerialNumber())) {
            relatedParts = finder.findBySerialNumber(criteria);
        }
        this.addRelatedParts(relatedParts, activeType, criteria);

        HashMap iexrefs = criteria.getDistinctMediaIEXrefKeys();
        HashMap partNames = criteria.getDistinctPartNames();

        RelatedGroupList relatedGrpList = relatedGroups;

        //Finally, remove the dupes.
        if (relatedGrpList != null) {
            // Duplicates are removed in place, against the media cross reference keys and part
            // names gathered in the criteria.
            relatedGroups.removeDuplicates(iexrefs, partNames);
        }
        
        relatedGrpList = getRelatedGroups();

        return relatedGrpList;
    }

    protected boolean hasRelatedParts(Class clazz, RelatedPartSearchCriteria criteria, String activeType) throws MessageException {
        // The full search runs only for its effect on relatedGroups; its return value is not
        // needed here.
        findRelatedParts(clazz, criteria, activeType);
        return !relatedGroups.isEmpty();
    }

    //###################
    // PUBLIC SECTION
    //###################
    public RelatedGroupList getRelatedGroups() {
        return relatedGroups;
    }

    public void setRelatedGroups(RelatedGroupList relatedGroups) {
        this.relatedGroups = relatedGroups;
    }

    public void addRelatedParts(List relatedPartsList, String activeType, RelatedPartSearchCriteria criteria) {
        int size = 0;

        // A blank active type returns without touching relatedGroups, so the groups from an
        // earlier call stay in place.
        if (ListUtils.isBlank(activeType)) {
            return;
        }

        if (ListUtils.isEmpty(relatedPartsList)) {
            // An empty list still replaces the previous groups, here with an empty list.
            setRelatedGroups(new RelatedGroupList());
            return;
        }

        RelatedGroupList temp = new RelatedGroupList();

        size = relatedPartsList.size();
        for (int i = 0; i < size; i++) {
            RelatedPart part = (RelatedPart) relatedPartsList.get(i);
            // Every part goes in under the same active type; RelatedGroupList.addRelatedPart
            // decides which group it joins.
            temp.addRelatedPart(activeType, part, criteria);
        }

        setRelatedGroups(temp);
    }
    private static String asShippedMarker;

    static {
        asShippedMarker = "".intern();
    }
}
