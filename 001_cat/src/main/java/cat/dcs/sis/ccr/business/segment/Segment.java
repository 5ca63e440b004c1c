package cat.dcs.sis.ccr.business.segment;

import java.io.Serializable;

/**
 * A segment of a repair, selected on the segment and operations pages.
 */
public class Segment implements Serializable {
}
