package cat.dcs.sis.wrapper.kits;

import cat.dcs.sis.beans.kits.CBNSISTransmissionKitType;

/**
 * The transmission kit type bean, as the kit queries hand it out.
 */
public class CWSISTransmissionKitType extends CBNSISTransmissionKitType {
}
