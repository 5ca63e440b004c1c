package cat.dcs.sis.business.relatedparts;

import java.io.Serializable;

/**
 * The related parts shown on the related parts page.
 */
public class RelatedPartsList implements Serializable {
}
