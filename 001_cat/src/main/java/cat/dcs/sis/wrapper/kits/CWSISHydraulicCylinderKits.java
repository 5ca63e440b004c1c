package cat.dcs.sis.wrapper.kits;

import cat.dcs.sis.beans.kits.CBNSISHydraulicCylinderKits;

/**
 * The hydraulic cylinder kit bean, as the kit queries hand it out.
 */
public class CWSISHydraulicCylinderKits extends CBNSISHydraulicCylinderKits {
}
