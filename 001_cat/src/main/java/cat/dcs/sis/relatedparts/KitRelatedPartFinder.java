/*
 * Finds related parts defined by kits, but only for callers whose criteria grant kit access. It
 * then fills each kit part's serviceability description from a map of serviceable indicators for
 * the caller's language. The kit search service class, the indicator map service class and the
 * active type all come from the kitClassNames table. Both service classes are loaded by name on
 * first use and cached in static fields that every instance shares. The search itself and the
 * storing of groups are inherited from AbstractRelatedPartFinder.
 */
package cat.dcs.sis.relatedparts;

import cat.dcs.sis.reference.kits.ServiceableIndicatorMapService;
import cat.dcs.sis.business.relatedparts.RelatedGroup;
import cat.dcs.sis.business.relatedparts.RelatedGroupList;
import cat.dcs.sis.business.relatedparts.RelatedKitPart;
import cat.dcs.sis.business.relatedparts.RelatedPartSearchCriteria;
import cat.dcs.sis.utils.ListUtils;
import cat.dcs.sis.utils.TextUtil;
import cat.idc.exceptions.MessageException;
import cat.idc.locator.ServiceLocator;

import java.util.List;
import java.util.Map;

/**
 * KitRelatedPartFinder searches for parts related to the search criteria as defined by kits.
 */
public class KitRelatedPartFinder extends AbstractRelatedPartFinder {

    /**
     * Index 0 names the serviceable indicator map service class, index 1 the kit search service
     * class, and index 2 the active type used to tag the groups.
     */
    private static String[] kitClassNames;  
    static Class kitClass = null;
    static Class finderClass = null;

   public KitRelatedPartFinder() {
        super();
    }

    public RelatedGroupList findRelatedGroups(RelatedPartSearchCriteria criteria) throws MessageException {
        RelatedGroupList groups;

        // No criteria, or no kit access, gives an empty list and skips both the search and the
        // serviceability lookup.
        if(criteria == null || !criteria.hasKitsAccess() ) {
            groups = new RelatedGroupList();
        } else {
            groups = super.findRelatedParts(kitClass == null ?kitClass = loadClass(kitClassNames[1]) : kitClass,criteria,kitClassNames[2] );
            // This runs after the search, so the descriptions go onto the groups left after
            // duplicate removal.
            applyServiceability(groups, criteria.getLanguageIndicator());
        }
        return groups;
    }

    public boolean hasRelatedGroups(RelatedPartSearchCriteria criteria) throws MessageException {
        boolean b=false;

        if(criteria == null) {
            b=false;
        } else {
            b = criteria.hasKitsAccess();
        }
        if(!b) {
            return false;
        } else {
            // This path skips serviceability; it only answers whether the search stored any
            // groups.
            return super.hasRelatedParts(kitClass == null ?kitClass = loadClass(kitClassNames[1]) : kitClass,criteria,kitClassNames[2] );
        }
    }

    private void applyServiceability(RelatedGroupList groups, String language) throws MessageException {
        Map serviceable = loadServiceabilityMap(language);
        List subGroups = null;
        RelatedGroup subGroup = null;
        // An empty map leaves every description unset.
        if(ListUtils.isEmpty(serviceable)) {
            //no serviceable indicators
            return;
        }
        if(groups != null) {
            subGroups = groups.getRelatedGroups();
        }
        int size = subGroups == null? 0: subGroups.size();
        for(int i =0; i < size; i++) {
            applyGroupServiceability((RelatedGroup)subGroups.get(i), serviceable);
        }
    }

    private void applyGroupServiceability(RelatedGroup group, Map serviceableMap) {
        List parts = null;
        RelatedKitPart part = null;
        if(ListUtils.isEmpty(serviceableMap)) {
            //no need to bother if the map is empty;
            return;
        }
        if(group == null) {
            return;
        }
        parts = group.getRelatedParts();
        int size = parts == null ? 0: parts.size();
        for(int i=0; i < size; i++) {
            // The cast requires every part in a kit group to be a RelatedKitPart; null entries are
            // skipped.
            part = (RelatedKitPart)parts.get(i);
            if(part == null) {
                continue;
            }
            // Each part's own indicator is the map key, and the value found goes through
            // TextUtil.toSafeString before it is set.
            part.setServicableDescription(TextUtil.toSafeString(serviceableMap.get(part.getServicableIndicator())));
        }
    }

    private Map loadServiceabilityMap(String language) throws MessageException {
       ServiceLocator locator = ServiceLocator.getInstance() ;
       // This service is looked up through ServiceLocator, while the search services use
       // ObjectLocator.
       ServiceableIndicatorMapService finder  = (ServiceableIndicatorMapService)locator.lookup(finderClass == null ? finderClass = loadClass(kitClassNames[0]) : finderClass);
       return finder.getServiceableIndicatorMap(language);
    }

    static Class loadClass(String name){
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // The checked exception becomes an Error, so a missing class surfaces as
            // NoClassDefFoundError, which the MessageException signatures do not declare.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static {
        kitClassNames = new String[]{
            "".intern(),
            "".intern(),
            "".intern()
        };
    }
}
