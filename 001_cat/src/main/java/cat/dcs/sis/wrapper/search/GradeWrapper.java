/*
 * Reuses GradeRecord unchanged under a wrapper name, adding no members.
 */
package cat.dcs.sis.wrapper.search;

import cat.dcs.sis.beans.search.GradeRecord;

public class GradeWrapper extends GradeRecord {
}
