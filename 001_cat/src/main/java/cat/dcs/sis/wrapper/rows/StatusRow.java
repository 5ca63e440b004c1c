/*
 * Reuses StatusEntry unchanged under a row name, adding no members.
 */
package cat.dcs.sis.wrapper.rows;

import cat.dcs.sis.beans.rows.StatusEntry;

public class StatusRow extends StatusEntry {
}
