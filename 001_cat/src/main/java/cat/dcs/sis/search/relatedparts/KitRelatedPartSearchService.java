package cat.dcs.sis.search.relatedparts;

/**
 * Searches the kit parts related to a product, as {@link cat.dcs.sis.business.relatedparts.RelatedKitPart}s.
 */
public interface KitRelatedPartSearchService extends RelatedPartSearchService {
}
