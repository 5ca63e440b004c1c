package cat.dcs.sis.relatedparts;

import cat.dcs.sis.business.parts.access.PartsAccessType;

/**
 * Tells whether a parts list line item was reached by one of the parts access types.
 */
public class AccessMethodMatcher {

    public boolean matches(String accessMethod) {
        return PartsAccessType.FIXED_WIDTH.getCode().equals(accessMethod);
    }
}
