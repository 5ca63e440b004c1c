/*
 * Contract for three searches of related parts that take the same criteria and return a List: as
 * shipped, by arrangement number and by serial number.
 */
package cat.dcs.sis.search.relatedparts;

import cat.dcs.sis.business.relatedparts.RelatedPartSearchCriteria;
import cat.idc.exceptions.MessageException;

import java.util.List;

/**
 * Searches the parts related to a product, as {@link cat.dcs.sis.business.relatedparts.RelatedPart}s.
 */
public interface RelatedPartSearchService {

    public List findAsShipped(RelatedPartSearchCriteria criteria) throws MessageException;

    public List findByArrangementNumber(RelatedPartSearchCriteria criteria) throws MessageException;

    public List findBySerialNumber(RelatedPartSearchCriteria criteria) throws MessageException;
}
