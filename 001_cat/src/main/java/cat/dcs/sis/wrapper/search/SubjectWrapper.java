/*
 * Reuses SubjectRecord unchanged under a wrapper name, adding no members.
 */
package cat.dcs.sis.wrapper.search;

import cat.dcs.sis.beans.search.SubjectRecord;

public class SubjectWrapper extends SubjectRecord {
}
