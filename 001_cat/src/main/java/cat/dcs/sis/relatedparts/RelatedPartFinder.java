/*
 * Contract for finding related part groups by search criteria: findRelatedGroups returns them as a
 * RelatedGroupList and hasRelatedGroups answers whether any exist.
 */
package cat.dcs.sis.relatedparts;

import cat.dcs.sis.business.relatedparts.RelatedGroupList;
import cat.dcs.sis.business.relatedparts.RelatedPartSearchCriteria;
import cat.idc.exceptions.MessageException;

/**
 * Finds the parts related to the search criteria.
 */
public interface RelatedPartFinder {

    public RelatedGroupList findRelatedGroups(RelatedPartSearchCriteria criteria) throws MessageException;

    public boolean hasRelatedGroups(RelatedPartSearchCriteria criteria) throws MessageException;
}
