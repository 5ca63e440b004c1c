/*
 * Runs the standard related-part search through AbstractRelatedPartFinder. It uses a search
 * service class loaded by name on first use and cached in a static field, and takes its active
 * type from finderClassNames.
 */
package cat.dcs.sis.relatedparts;

import cat.dcs.sis.business.relatedparts.RelatedGroupList;
import cat.dcs.sis.business.relatedparts.RelatedPartSearchCriteria;
import cat.idc.exceptions.MessageException;

public class StandardRelatedPartFinder extends AbstractRelatedPartFinder {

    static Class partsFinderClass;
    /**
     * Index 0 names the search service class and index 1 the active type.
     */
    private static String[] finderClassNames;
 

    public StandardRelatedPartFinder() {
        super();
    }

    public RelatedGroupList findRelatedGroups(RelatedPartSearchCriteria criteria) throws MessageException {
        return super.findRelatedParts(partsFinderClass == null ?partsFinderClass = loadClass(finderClassNames[0]) : partsFinderClass,criteria, finderClassNames[1]);
    }

    public boolean hasRelatedGroups(RelatedPartSearchCriteria criteria) throws MessageException {
        // Runs the same search as findRelatedGroups; the answer depends on whether the stored
        // groups are empty.
        return super.hasRelatedParts(partsFinderClass == null ?partsFinderClass = loadClass(finderClassNames[0]) : partsFinderClass,criteria, finderClassNames[1]);
    }

    static Class loadClass(String name){
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // A missing class surfaces as NoClassDefFoundError, which is an unchecked Error.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


    static {
        finderClassNames = new String[]{
            "".intern(),
            "".intern()
        };
    }
}
