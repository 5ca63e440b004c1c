package cat.dcs.sis.business.relatedparts;

import java.io.Serializable;

/**
 * The access criteria of the related parts page.
 */
public class RelatedPartAccessCriteria implements Serializable {
}
