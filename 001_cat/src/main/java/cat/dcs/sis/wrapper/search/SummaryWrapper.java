/*
 * Reuses SummarySet unchanged under a wrapper name, adding no members.
 */
package cat.dcs.sis.wrapper.search;

import cat.dcs.sis.beans.search.SummarySet;

public class SummaryWrapper extends SummarySet {
}
